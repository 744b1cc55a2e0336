// Stand-in for Kotlin's CollectionsKt as the code calls it: joinToString with defaults, which is
// collections.IterableHelpers.joinText, first (which throws on an empty list), and under their
// minified names firstOrNull (h1) and toList (A1).
package collections;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return IterableHelpers.joinText(items, separator, prefix, postfix, transform, defaults);
    }

    public static <T> T first(List<? extends T> items) {
        if (items.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return items.get(0);
    }

    public static <T> T h1(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    public static <T> List<T> A1(Iterable<? extends T> items) {
        // This always builds a new mutable ArrayList, while Kotlin's toList gives a read-only list
        // for zero or one item.
        List<T> copy = new ArrayList<>();
        for (T item : items) {
            copy.add(item);
        }
        return copy;
    }
}
