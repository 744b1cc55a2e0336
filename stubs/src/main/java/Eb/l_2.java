// Stand-in for Kotlin's kotlin.collections.ArraysKt under its minified name (Eb.l): each member
// hands on to the stdlib function it stands for.
package Eb;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    /** first(); throws on an empty array. */
    public static Object C0(Object[] array) {
        return ArraysKt.first(array);
    }

    /** joinToString() with its defaults: the items separated by ", ". */
    public static String H0(Object[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }
}
