// Stand-in for Kotlin's kotlin.collections.CollectionsKt (the __IterablesKt part) under its
// minified name (Eb.p): collectionSizeOrDefault (S0).
package Eb;

import java.util.Collection;

public final class p_2 {
    private p_2() {
    }

    /** The size of a collection, else defaultSize (the capacity guess for a list made from items). */
    public static int S0(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
