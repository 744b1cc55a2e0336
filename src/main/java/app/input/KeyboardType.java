/*
 * Wraps an int keyboard type code with value-based equality and a readable name.
 */
package app.input;

public final class KeyboardType {
    public final int value;

    public KeyboardType(int value) {
        this.value = value;
    }

    public static final boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Maps codes 1 to 9 to names in order: for example, 3 gives "Number" and 9 gives "Decimal".
     * Zero, negatives and anything above 9 give "Invalid".
     */
    public static String typeName(int type) {
        return isEqual(type, 1) ? "Text" :
               isEqual(type, 2) ? "Ascii" :
               isEqual(type, 3) ? "Number" :
               isEqual(type, 4) ? "Phone" :
               isEqual(type, 5) ? "Uri" :
               isEqual(type, 6) ? "Email" :
               isEqual(type, 7) ? "Password" :
               isEqual(type, 8) ? "NumberPassword" :
               isEqual(type, 9) ? "Decimal" : "Invalid";
    }

    /**
     * Compares only the code, so two instances holding 7 are equal, and hashCode, built from the
     * same int, agrees with this.
     */
    public final boolean equals(Object other) {
        if (!(other instanceof KeyboardType)) return false;
        int otherValue = ((KeyboardType) other).value;
        return this.value == otherValue;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return typeName(this.value);
    }
}
