// Stand-in for Stripe's TextField composable: emits a text field node driven by its controller.
package fields;

import nodes.UiNode;
import runtime.Composer;
import ui.UiModifier;

public final class InputFields {
    private InputFields() {
    }

    /** What a text field node shows: its controller, IME action and whether it takes input. */
    public static final class Field {
        public final InputController controller;
        public final int imeAction;
        public final boolean enabled;

        Field(InputController controller, int imeAction, boolean enabled) {
            this.controller = controller;
            this.imeAction = imeAction;
            this.enabled = enabled;
        }
    }

    public static void render(InputController controller, int imeAction, boolean enabled, UiModifier modifier,
            Object onTextStateChanged, Object nextFocusDirection, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("textField", modifier, new Field(controller, imeAction, enabled)));
        composer.endNode();
    }
}
