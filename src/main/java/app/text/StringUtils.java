/*
 * Concatenates three strings with no separator; a null argument appears as the text "null".
 */
package app.text;

/**
 * Joins the pieces of a text built from parts, such as a saved card's expiry line (its label, a
 * space, then the date).
 */
public final class StringUtils {
    private StringUtils() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}
