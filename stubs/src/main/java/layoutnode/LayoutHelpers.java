// Stand-in for Compose's modifierMaterializerOf: what sets a layout's modifier on its node; and for
// the modifier a composition adds to a layout's own (localModifier, none here), which attach
// appends.
package layoutnode;

import modifiers.Materializer;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static UiModifier localModifier(Composer composer) {
        return EmptyModifier.INSTANCE;
    }

    public static UiModifier attach(UiModifier modifier, UiModifier local) {
        return modifier.then(local);
    }

    public static Materializer materializer(UiModifier modifier) {
        return new Materializer(modifier);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: materializer under the name it calls.
    public static Materializer materializerOf(UiModifier modifier) {
        return materializer(modifier);
    }
}
