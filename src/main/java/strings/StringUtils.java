/*
 * Static steps for hashCode and toString code. Each step appends or mixes one value and hands back
 * the builder's text or the running hash for the next step.
 */
package strings;

/** Helpers for the toString texts of value classes. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Appends {@code value}, then {@code end}, and returns the text. */
    public static String closeWith(StringBuilder builder, float value, char end) {
        // The float is appended in Java's float form; for example, 2.5f followed by ')' ends the
        // text with "2.5)".
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    // Added for ui.theme.StripeTypography: steps of a data class hashCode and toString.
    /** {@code (hash + value's hash) * multiplier}. */
    public static int hashFloat(int hash, float value, int multiplier) {
        // For example, hash 3, value 0f (hash 0) and multiplier 31 give 93. Int overflow wraps
        // around silently.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** {@code (hash + value's hash) * multiplier}. */
    public static int hashLong(int hash, int multiplier, long value) {
        // The parameter order differs from hashFloat: the multiplier comes before the value.
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** Appends the four parts in order. */
    public static void appendParts(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }
}
