/*
 * Thin wrappers over Kotlin's array helpers for Java callers.
 */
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
        // Negative indices and those at or past the length both give null; for example, index 3 of
        // a three-element array is null.
        return ArraysKt.getOrNull(array, index);
    }

    /** The elements of the array, in order, as a new list. */
    public static <T> java.util.List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    /** The elements at the indices of the progression, in its order, as a new array of the same type. */
    public static Object[] sliceArray(Object[] array, kotlin.ranges.IntProgression indices) {
        java.util.List<Object> slice = new java.util.ArrayList<>();
        // Unlike elementAt, an index outside the array throws here; indices 4 downTo 0 step 2 give
        // elements 4, 2 and 0.
        for (int index : indices) {
            slice.add(array[index]);
        }
        // The empty copy carries the array's runtime component type, so a String[] input gives a
        // String[] result.
        return slice.toArray(java.util.Arrays.copyOf(array, 0));
    }
}
