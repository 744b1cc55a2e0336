package collections;

import kotlin.collections.ArraysKt;

/**
 * Array look-ups that tolerate an index out of range.
 */
public final class Arrays2 {
    private Arrays2() {
    }

    /** The element at index, or null when the index is outside the array. */
    public static Object elementAt(int index, Object[] array) {
        return ArraysKt.getOrNull(array, index);
    }

    /** The elements of the array, in order, as a new list. */
    public static java.util.List toList(Object[] array) {
        return ArraysKt.toList(array);
    }
}
