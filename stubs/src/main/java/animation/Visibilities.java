// Stand-in for Compose's ColumnScope.AnimatedVisibility: shows its content while visible (enter and
// exit run at once here).
package animation;

import kotlin.jvm.functions.Function3;
import layout.ColumnReceiver;
import runtime.Composer;
import ui.UiModifier;

public final class Visibilities {
    private Visibilities() {
    }

    public static void animatedVisibility(ColumnReceiver column, boolean visible, UiModifier modifier, Object enter,
            Object exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // The modifier is never applied, unlike Compose, which puts it on the content's layout.
        if (visible) {
            content.invoke(VisibilityScope.INSTANCE, composer, changed);
        }
    }
}
