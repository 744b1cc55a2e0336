// Stand-in for the payment sheet's header text.
package uikit;

import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class Headers {
    private Headers() {
    }

    public static void header(String text, UiModifier modifier, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("header", modifier, null));
        composer.emitText(text);
        composer.endNode();
    }
}
