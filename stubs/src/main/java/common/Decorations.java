// Stand-in for Compose's Modifier.background and Material's RadioButton, under the name the
// sign-in card calls them.
package common;

import graphics.Shape;
import kotlin.jvm.functions.Function0;
import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;
import uikit.ModifierResources;

public final class Decorations {
    private Decorations() {
    }

    public static UiModifier background(UiModifier modifier, long color, Shape shape) {
        return ModifierResources.background(modifier, color, shape);
    }

    /** What a radio button node shows: whether it is selected. */
    public static final class RadioButton {
        public final boolean selected;

        RadioButton(boolean selected) {
            this.selected = selected;
        }
    }

    /** Material's RadioButton: emits a radio button node. */
    public static void radioButton(boolean selected, Function0 onClick, UiModifier modifier, boolean enabled,
            Composer composer, int changed, int defaults) {
        // onClick and enabled are ignored and the node holds only selected, so a tap does nothing,
        // unlike Material's RadioButton, which calls onClick while enabled.
        composer.createNode(() -> new UiNode("radioButton", modifier, new RadioButton(selected)));
        composer.endNode();
    }

    // Added for app.shared.helpers.DialogUtils: background under its minified name.
    public static UiModifier e(UiModifier modifier, long color, Shape shape) {
        return background(modifier, color, shape);
    }
}
