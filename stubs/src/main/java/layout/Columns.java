// Stand-in for Compose's Column measure policy.
package layout;

import layoutnode.MeasurePolicyRef;
import runtime.Composer;
import ui.Alignments;

public final class Columns {
    private Columns() {
    }

    public static MeasurePolicyRef measurePolicy(Arrangements arrangement, Alignments alignment, Composer composer) {
        return new MeasurePolicyRef("column", arrangement, alignment);
    }

    // Added for app.signin.AnimatedPhoneFieldLambda: measurePolicy under the name it calls.
    public static MeasurePolicyRef columnMeasurePolicy(Arrangements arrangement, Alignments alignment,
            Composer composer) {
        return measurePolicy(arrangement, alignment, composer);
    }

    // Added for app.shared.helpers.DialogUtils: measurePolicy under its minified name.
    public static MeasurePolicyRef a(Arrangements arrangement, Alignments alignment, Composer composer) {
        return measurePolicy(arrangement, alignment, composer);
    }
}
