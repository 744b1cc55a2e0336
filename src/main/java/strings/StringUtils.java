package strings;

/** Helpers for the toString texts of value classes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends {@code value}, then {@code end}, and returns the text. */
    public static String closeWith(StringBuilder builder, float value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
