// Stand-in for Kotlin's kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its
// minified name (Eb.n): each member hands on to the stdlib function it stands for.
package Eb;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    /** first(); throws on an empty list. */
    public static Object g1(List list) {
        return CollectionsKt.first(list);
    }

    /** last(); throws on an empty list. */
    public static Object o1(List list) {
        return CollectionsKt.last(list);
    }

    // Added for app.api.MultiCaseLambda: toList() of any iterable, and firstOrNull() of a list.
    public static List A1(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static Object h1(List list) {
        return CollectionsKt.firstOrNull(list);
    }
}
