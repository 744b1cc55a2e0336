/*
 * Gives hash codes and the full list of set values for enums kept as ints.
 */
package enums;

/** Helpers for enums kept as ints (ordinal + 1, 0 for none). */
public final class IntEnums {
    private IntEnums() {
    }

    /** The hash code of a set value. */
    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    /** The values of an enum of {@code count} constants kept as ints, in order (1 to count). */
    public static int[] values(int count) {
        // A count of 3 gives {1, 2, 3}; a count of 0 gives an empty array.
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
