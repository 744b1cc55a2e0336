// Stand-in for Stripe's text field composables as the code calls them: FormLabel (label), a
// trailing icon (reportRow) and the animated trailing icons (summaryRow); each shows its text or
// nothing.
package app.ticker;

import java.util.List;

import runtime.Composer;

public final class TickerItems {
    private TickerItems() {
    }

    public static void label(String text, Object modifier, boolean enabled, Composer composer, int changed,
            int defaults) {
        composer.emitText(text);
    }

    public static void reportRow(Diagnostic icon, Boolean loading, Composer composer, int changed) {
    }

    public static void summaryRow(List<Diagnostic> icons, boolean loading, Composer composer, int changed) {
    }
}
