// Stand-in for Compose UI's LayoutNode.NoIntrinsicsMeasurePolicy (minified name): a measure policy
// (b measures the children under the given constraints) whose intrinsic sizes can't be asked for.
package t0;

import java.util.List;

import app.layout.D_2;
import app.layout.F_2;

public abstract class z_2 {
    public z_2(String error) {
    }

    public abstract D_2 b(F_2 measure, List list, long constraints);
}
