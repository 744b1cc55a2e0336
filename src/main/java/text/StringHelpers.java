/*
 * Thin static wrappers that forward to kotlin.text.StringsKt with the default arguments filled in,
 * plus one null-or-empty check done directly.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions (contains, startsWith, split, drop, isBlank, isNullOrEmpty) in the argument order
 * the code calls them.
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean contains(CharSequence text, char c) {
        // The check is case-sensitive because ignoreCase is fixed at false.
        return StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static List split(CharSequence text, String[] delimiters) {
        // The split is case-sensitive, and limit 0 means no limit, so every occurrence of a
        // delimiter splits the text and empty pieces are kept.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** The text without its first n characters. */
    public static String drop(int n, String text) {
        // The arguments are in the reverse order of StringsKt.drop, a negative n throws
        // IllegalArgumentException, and an n beyond the length gives an empty string.
        return StringsKt.drop(text, n);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        // Null and zero-length texts give true, while a text of spaces only gives false here,
        // unlike isBlank.
        return text == null || text.length() == 0;
    }
}
