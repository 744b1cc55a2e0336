/*
 * Appends an int and a char to the caller's builder, which changes in place, and returns the whole
 * text, e.g. "Pair(x=" with 3 and ')' gives "Pair(x=3)".
 */
package text;

/**
 * Ends a toString text: appends the last value and the closing character, then builds the string.
 */
public final class ToStringHelper {
    private ToStringHelper() {
    }

    public static String appendAndClose(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
