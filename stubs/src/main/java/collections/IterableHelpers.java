// Stand-in for Kotlin's joinToString with defaults, as the code calls it: bits 2, 4 and 32 of
// the mask take the default prefix, postfix and transform.
package collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static String joinText(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int defaults) {
        // Bit 1 is not read here, so the passed separator is used even with it set, instead of
        // Kotlin's default ", ".
        return CollectionsKt.joinToString(items, separator, (defaults & 2) != 0 ? "" : prefix,
                (defaults & 4) != 0 ? "" : postfix, -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    // Added for accountpicker.AccountItemsLambda: joinText under the name it calls (Kotlin's
    // joinToString$default with limit and truncated at their defaults).
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        return joinText(items, separator, prefix, postfix, transform, defaults);
    }

    // Added for accountpicker.AccountItemsLambda: Kotlin's List.lastIndex (-1 when empty).
    public static int lastIndex(java.util.List list) {
        return CollectionsKt.getLastIndex(list);
    }
}
