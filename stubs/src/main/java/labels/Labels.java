// Stand-in for a Stripe Financial Connections label with an icon: shows its text.
package labels;

import icons.IconSpec;

import runtime.Composer;

public final class Labels {
    private Labels() {
    }

    public static void iconLabel(IconSpec icon, String text, Composer composer, int changed) {
        composer.emitText(text);
    }
}
