// Stand-in for Compose's Spacer under the name a composable lambda calls: an empty node of the
// modifier's size.
package widgets;

import nodes.UiNode;

import runtime.Composer;

import ui.UiModifier;

public final class Placeholders {
    private Placeholders() {
    }

    public static void spacer(UiModifier modifier, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("spacer", modifier, null));
        composer.endNode();
    }
}
