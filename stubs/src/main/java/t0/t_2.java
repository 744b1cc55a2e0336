// Stand-in for Compose's LayoutModifierNode (minified name): a node that measures its child (j).
package t0;

import app.layout.B_2;
import app.layout.D_2;
import app.layout.F_2;

public interface t_2 {
    D_2 j(F_2 scope, B_2 measurable, long constraints);
}
