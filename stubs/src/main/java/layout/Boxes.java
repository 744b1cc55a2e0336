// Stand-in for Compose's Box: the box measure policy and a box with no content.
package layout;

import layoutnode.MeasurePolicyRef;
import nodes.UiNode;
import runtime.Composer;
import ui.Alignments;
import ui.BoxAlignment;
import ui.UiModifier;

public final class Boxes {
    private Boxes() {
    }

    public static MeasurePolicyRef measurePolicy(BoxAlignment alignment, boolean propagateMinConstraints,
            Composer composer) {
        return new MeasurePolicyRef("box", alignment, propagateMinConstraints);
    }

    /** Emits an empty box laid out by modifier. */
    public static void box(UiModifier modifier, Composer composer, int changed) {
        composer.createNode(() -> {
            UiNode node = new UiNode("box", modifier, null);
            node.measurePolicy = new MeasurePolicyRef("box", Alignments.CENTER, false);
            return node;
        });
        composer.endNode();
    }

    // Added for app.shared.helpers.DialogUtils: measurePolicy under its minified name.
    public static MeasurePolicyRef c(BoxAlignment alignment, boolean propagateMinConstraints, Composer composer) {
        return measurePolicy(alignment, propagateMinConstraints, composer);
    }
}
