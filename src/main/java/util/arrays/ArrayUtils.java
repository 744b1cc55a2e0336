/*
 * Binary search over the leading part of int or long arrays, plus shared empty arrays.
 */
package util.arrays;

import runtime.TypeChecks;

public abstract class ArrayUtils {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Searches indices 0 through sizeExclusive-1, which must be sorted ascending, and returns a
     * matching index (any one among duplicates) or a negative value. For example, {1,3,5} searched
     * for 4 ends with low at 2 and returns -3; a size of 0 returns -1.
     */
    public static final int binarySearchInt(int sizeExclusive, int value, int[] array) {
        TypeChecks.checkNotNullParameter(array, "array");
        int low = 0;
        int high = sizeExclusive - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint correct even when low plus high overflows int.
            int mid = (low + high) >>> 1;
            int midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: the bitwise complement of the insertion point.
        return ~low;
    }

    /**
     * Same search and result encoding as binarySearchInt, comparing long values.
     */
    public static final int binarySearchLong(int sizeExclusive, long value, long[] array) {
        TypeChecks.checkNotNullParameter(array, "array");
        int low = 0;
        int high = sizeExclusive - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = array[mid];
            if (midVal < value) {
                low = mid + 1;
            } else if (midVal > value) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Not found: the bitwise complement of the insertion point.
        return ~low;
    }
}
