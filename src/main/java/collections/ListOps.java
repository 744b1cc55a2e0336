/*
 * Static helpers for Java callers that wrap Kotlin's collection functions or build plain
 * ArrayLists.
 */
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * List helpers.
 */
public final class ListOps {
    private ListOps() {
    }

    /**
     * A new list with the elements of {@code first} followed by those of {@code second}.
     */
    public static ArrayList plus(List first, List second) {
        // Presized to both sizes together, so the two addAll calls never grow it; nulls and
        // duplicates are kept as they come.
        ArrayList result = new ArrayList(first.size() + second.size());
        // The elements of first come before those of second: [1, 2] plus [3] gives [1, 2, 3].
        result.addAll(first);
        result.addAll(second);
        return result;
    }

    /** The first element; an empty list throws NoSuchElementException. */
    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    /** The last element; an empty list throws NoSuchElementException. */
    public static Object last(List list) {
        return CollectionsKt.last(list);
    }

    /** A new list with the elements in reverse order. */
    public static List reversed(List list) {
        return CollectionsKt.reversed(list);
    }
}
