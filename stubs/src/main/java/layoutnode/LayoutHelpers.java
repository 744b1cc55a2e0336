// Stand-in for Compose's modifierMaterializerOf: what sets a layout's modifier on its node.
package layoutnode;

import modifiers.Materializer;
import ui.UiModifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static Materializer materializer(UiModifier modifier) {
        return new Materializer(modifier);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: materializer under the name it calls.
    public static Materializer materializerOf(UiModifier modifier) {
        return materializer(modifier);
    }
}
