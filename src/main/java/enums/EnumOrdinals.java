/*
 * Turns a stored int back into a zero-based ordinal and fails at once when no value was stored.
 */
package enums;

/** Ordinals of enums kept as ints (ordinal + 1, 0 for none). */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of a set value; none (0) has no ordinal, as a null enum has none. */
    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("ordinal of a null enum value");
        }
        // Example: a stored 3 gives ordinal 2.
        return value - 1;
    }
}
