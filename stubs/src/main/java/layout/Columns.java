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
}
