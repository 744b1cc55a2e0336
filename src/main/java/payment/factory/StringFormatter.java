package payment.factory;

/**
 * Builds two-value messages such as "index: 3, size: 2".
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** {@code firstLabel + first + secondLabel + second}. */
    public static String format(int first, int second, String firstLabel, String secondLabel) {
        return firstLabel + first + secondLabel + second;
    }
}
