// Stand-in for Kotlin's CollectionsKt as the code calls it: joinToString with defaults, which is
// collections.IterableHelpers.joinText.
package collections;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static String joinToString$default(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return IterableHelpers.joinText(items, separator, prefix, postfix, transform, defaults);
    }
}
