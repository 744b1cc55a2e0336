/*
 * Static string helpers used by other classes: concatenation and builders, a label-and-value
 * formatter, an int hash step, and a name-to-number lookup over a fixed list of layout names.
 */
package payment.factory;

/**
 * String building as the code calls it.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** A builder holding {@code first} then {@code second}. */
    public static StringBuilder startBuilder(String first, String second) {
        return new StringBuilder(first).append(second);
    }

    public static String concat(String first, String second, String third) {
        // Plain concatenation: a null argument appears as the text "null" rather than throwing.
        return first + second + third;
    }

    // Added for app.reservation.ApiClient: a server URL followed by a path.
    public static String join(String first, String second) {
        return first + second;
    }

    // Added for io.sentry.internal.syvotro.c_2: a builder holding text.
    public static StringBuilder toBuilder(String text) {
        return new StringBuilder(text);
    }

    /** {@code firstLabel + first + secondLabel + second}, such as "index: 3, size: 2". */
    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }

    // Added for app.googlepay.ParcelCreator: the payment method layouts a payment session is
    // parcelled with, by name, kept as ordinal + 1.
    private static final String[] LAYOUTS = {"Automatic", "Horizontal", "Vertical"};

    // Added for app.googlepay.ParcelCreator: the layout of the given name, as ordinal + 1.
    public static int parseFraudSessionKind(String name) {
        // Linear, case-sensitive search. A match at index i returns i + 1, so "Automatic" gives 1
        // and "Vertical" gives 3.
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i].equals(name)) {
                return i + 1;
            }
        }
        // An unknown name, including null (equals with null is false), throws instead of returning
        // a default.
        throw new IllegalArgumentException("No layout " + name);
    }

    // Added for ui.theme.StripeTypography: one step of a data class hashCode.
    /** {@code (hash + value's hash) * multiplier}. */
    public static int hashInt(int value, int hash, int multiplier) {
        // Integer.hashCode returns the value itself, so hash 1, value 4 and multiplier 31 give (1
        // + 4) * 31 = 155.
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
