// Stand-in for Kotlin's kotlin.collections.CollectionsKt (the ___CollectionsKt part) under its
// minified name (Eb.n): each member hands on to the stdlib function it stands for (joinToString to
// the stand-in that already holds it).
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

    /** sortedWith(comparator): a new sorted list. */
    public static List w1(Iterable items, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** joinToString with defaults (collections.IterableHelpers.joinText). */
    public static String n1(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int defaults) {
        return collections.IterableHelpers.joinText(items, separator, prefix, postfix, transform, defaults);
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
