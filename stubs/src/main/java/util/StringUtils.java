// Stand-in for the minified helpers the code calls under this name: the end of a string template.
package util;

public final class StringUtils {
    private StringUtils() {
    }

    /** Appends {@code value}, then {@code end}, and returns the text. */
    public static String append(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
