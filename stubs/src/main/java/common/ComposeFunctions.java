// Stand-in for the Stripe form element composable the shrinker put under this name: a node of the
// element's spec, laid out by the modifier (bit 2 of defaults leaves the modifier empty).
package common;

import elements.ElementSpec;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class ComposeFunctions {
    private ComposeFunctions() {
    }

    public static void elementContent(ElementSpec spec, UiModifier modifier, Composer composer, int changed, int defaults) {
        UiModifier laidOut = (defaults & 2) != 0 ? EmptyModifier.INSTANCE : modifier;
        composer.createNode(() -> new UiNode("element", laidOut, spec));
        composer.endNode();
    }
}
