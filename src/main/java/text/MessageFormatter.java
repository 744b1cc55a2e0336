/*
 * Joins two strings with +, so a null argument shows up as the text "null".
 */
package text;

/**
 * String concatenation as the code calls it.
 */
public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
