// Stand-in for a bottom sheet composable: emits a node for the sheet and runs its content inside
// it while it is shown.
package widgets;

import flow.FlowState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;
import runtime.Composer;

public final class PlacesSheet {
    private PlacesSheet() {
    }

    public static void render(Function0 onDismiss, Modifier modifier, boolean shown, FlowState state,
            Function2 content, Composer composer, int changed, int defaults) {
        if (!shown) {
            return;
        }
        composer.createNode(() -> state);
        content.invoke(composer, 0);
        composer.endNode();
    }
}
