// Stand-in for the payment sheet's footer view.
package footer;

import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;

public final class FooterViews {
    private FooterViews() {
    }

    public static void render(int changed, Composer composer) {
        composer.createNode(() -> new UiNode("footer", EmptyModifier.INSTANCE, null));
        composer.endNode();
    }
}
