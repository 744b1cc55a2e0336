/*
 * Fills a new array with 1 through count on every call, so callers may change it freely; count 0
 * gives an empty array and a negative count throws NegativeArraySizeException.
 */
package y;

/**
 * Values of an enum compiled to plain ints: constant k (0-based) is the int k + 1.
 */
public final class BookingRatingViewHolder {
    private BookingRatingViewHolder() {
    }

    /** The ints of an enum of count constants, in declaration order: 1, 2, …, count. */
    public static int[] lookup(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
