// Stand-in for Compose's Row measure policy.
package layout;

import layoutnode.MeasurePolicyRef;
import runtime.Composer;
import ui.Alignments;

public final class RowPolicies {
    private RowPolicies() {
    }

    /**
     * The composer is ignored here, so nothing is remembered, unlike Compose, which remembers the
     * policy keyed on arrangement and alignment.
     */
    public static MeasurePolicyRef rowMeasurePolicy(Arrangements arrangement, Alignments alignment, Composer composer) {
        return new MeasurePolicyRef("row", arrangement, alignment);
    }
}
