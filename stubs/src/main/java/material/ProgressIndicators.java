// Stand-in for Material's CircularProgressIndicator: emits an indeterminate progress node.
package material;

import nodes.UiNode;
import runtime.Composer;
import ui.EmptyModifier;
import ui.UiModifier;

public final class ProgressIndicators {
    private ProgressIndicators() {
    }

    public static void circular(UiModifier modifier, long color, float strokeWidth, long backgroundColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        UiModifier resolved = modifier != null ? modifier : EmptyModifier.INSTANCE;
        // Ignores the defaults mask, where Material defaults to the primary colour and a 4 dp
        // stroke.
        composer.createNode(() -> new UiNode("progress", resolved, new UiModifier.Element("progress", color,
                strokeWidth)));
        composer.endNode();
    }
}
