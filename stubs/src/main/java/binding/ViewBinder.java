// Stand-in for Stripe Financial Connections composables the shrinker gathered under this name: the
// placeholder an institution's image shows while it loads or when it fails (bind), and the same
// placeholder for the value it was given (bindWithFlags).
package binding;

import flags.FlagHolder;
import layout.BoxScope;
import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;

public final class ViewBinder {
    private ViewBinder() {
    }

    public static void bind(BoxScope scope, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("institutionPlaceholder", EmptyModifier.INSTANCE, null));
        composer.endNode();
    }

    public static void bindWithFlags(BoxScope scope, FlagHolder value, Composer composer, int changed) {
        composer.createNode(() -> new UiNode("institutionPlaceholder", EmptyModifier.INSTANCE, value));
        composer.endNode();
    }
}
