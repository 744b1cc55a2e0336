// Stand-in for Compose's MeasurePolicy (minified name): which layout places the children, and how.
package app.layout;

import layoutnode.MeasurePolicyRef;

public class C_2 extends MeasurePolicyRef {
    public C_2(String layout, Object arrangement, Object alignment) {
        super(layout, arrangement, alignment);
    }
}
