/*
 * Concatenates three strings with +, so a null part shows up as the text "null".
 */
package util;

/**
 * Joins the parts of a string template.
 */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
