// Stand-in for Kotlin's kotlin.collections.CollectionsKt (the __CollectionsKt part) under its
// minified name (Eb.o): each member hands on to the stdlib function it stands for.
package Eb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    /** lastIndex: the list's size less one. */
    public static int M0(List list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** listOf(elements). */
    public static List N0(Object... elements) {
        return CollectionsKt.listOf(elements);
    }
}
