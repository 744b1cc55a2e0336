/*
 * Static helpers for generated hashCode and toString: callers chain hashCombine once per field and
 * end the string with appendAndClose.
 */
package payment.factory;

/**
 * Steps of a data class's generated hashCode and toString, shared by the classes that use them.
 */
public final class ProfileCreator {
    private ProfileCreator() {
    }

    /** Adds the value's hash to the running hash, then multiplies by the given factor. */
    public static int hashCombine(String value, int hash, int factor) {
        // Example: hash 0, value "ab" (hash 3105) and factor 31 give 96255. Int arithmetic wraps
        // on overflow, and a null value throws.
        return (hash + value.hashCode()) * factor;
    }

    /** Appends the last value and the closing character, then builds the string. */
    public static String appendAndClose(StringBuilder builder, String value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }

    /** The same, with the closing text given as a string. */
    public static String appendAndClose(StringBuilder builder, String value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
