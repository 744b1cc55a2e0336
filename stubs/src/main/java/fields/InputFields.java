// Stand-in for Stripe's TextField composable: emits a text field node driven by its controller.
package fields;

import modifiers.Modifier;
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

    /**
     * Unlike Stripe's TextField, this ignores onTextStateChanged and the focus directions and
     * emits only a node holding the field's settings, with no editable text.
     */
    public static void render(InputController controller, int imeAction, boolean enabled, UiModifier modifier,
            Object onTextStateChanged, Object nextFocusDirection, Composer composer, int changed, int defaults) {
        composer.createNode(() -> new UiNode("textField", modifier, new Field(controller, imeAction, enabled)));
        composer.endNode();
    }

    // Added for app.billing.ActivityNavigator: the TextField under its own order of parameters,
    // enabled before the IME action, with the focus directions.
    public static void render(InputController controller, boolean enabled, int imeAction, Modifier modifier,
            Object onTextStateChanged, int nextFocusDirection, int previousFocusDirection, Composer composer,
            int changed, int defaults) {
        // A modifier that is not a UiModifier is dropped here, where Compose would apply any
        // Modifier.
        UiModifier shown = modifier instanceof UiModifier ? (UiModifier) modifier : null;
        composer.createNode(() -> new UiNode("textField", shown, new Field(controller, imeAction, enabled)));
        composer.endNode();
    }
}
