package enums;

/** Helpers for enums kept as ints (ordinal + 1, 0 for none). */
public final class IntEnums {
    private IntEnums() {
    }

    /** The hash code of a set value. */
    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
