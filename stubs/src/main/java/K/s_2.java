// Stand-in for the measure policy of Compose's Layout of content alone (minified K.s.a): the
// children stacked at the top start.
package K;

import layoutnode.MeasurePolicyRef;

public final class s_2 {
    public static final MeasurePolicyRef a = new MeasurePolicyRef("layout", null, null);

    private s_2() {
    }
}
