/*
 * Tests binary searches that look at only the first n elements of a sorted int or long array.
 */
package util.arrays;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ArrayUtilsTest {

    @Test
    public void findsAValueInTheSortedPrefix() {
        int[] ints = {1, 3, 5, 7, 0};
        assertEquals(2, ArrayUtils.binarySearchInt(4, 5, ints));
        assertEquals(1, ArrayUtils.binarySearchLong(3, 3L, new long[]{1, 3, 5}));
    }

    @Test
    public void aMissingValueGivesTheComplementOfItsInsertionPoint() {
        // The value 4 would go at index 2, between 3 and 5, so the result is ~2, that is -3.
        assertEquals(~2, ArrayUtils.binarySearchInt(4, 4, new int[]{1, 3, 5, 7}));
        // the element after the searched prefix is not seen
        assertEquals(~4, ArrayUtils.binarySearchInt(4, 9, new int[]{1, 3, 5, 7, 9}));
        assertEquals(~0, ArrayUtils.binarySearchLong(0, 1L, ArrayUtils.EMPTY_LONGS));
    }
}
