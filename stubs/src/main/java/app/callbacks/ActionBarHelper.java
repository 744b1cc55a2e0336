// Stand-in for Stripe Financial Connections' top app bar: the Stripe logo unless hidden, a back
// arrow when back navigation is allowed, and a close button that runs onCloseClick.
package app.callbacks;

import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;

public final class ActionBarHelper {
    private ActionBarHelper() {
    }

    /** Bit 0 of defaults leaves hideStripeLogo at false and bit 1 the elevation at 0. */
    public static void ActionBar(boolean hideStripeLogo, float elevation, boolean allowBackNavigation,
            Function0 onCloseClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1);
        boolean hideLogo = (defaults & 1) == 0 && hideStripeLogo;
        float barElevation = (defaults & 2) != 0 ? 0f : elevation;
        composer.createNode(() -> new UiNode("top_app_bar", null, barElevation));
        if (!hideLogo) {
            composer.emitText("Stripe");
        }
        if (allowBackNavigation) {
            composer.createNode(() -> new UiNode("back", null, null));
            composer.endNode();
        }
        composer.createNode(() -> new UiNode("close", null, onCloseClick));
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup();
    }
}
