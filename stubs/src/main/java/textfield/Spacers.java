// Stand-in for Compose's Spacer: an empty node sized by its modifier.
package textfield;

import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, UiModifier modifier) {
        composer.createNode(() -> new UiNode("spacer", modifier, null));
        composer.endNode();
    }
}
