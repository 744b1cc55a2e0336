// Stand-in for Compose's SubcomposeLayoutState.Scope (minified name): the layout direction (l),
// density (m) and font scale (n) of the pass being measured.
package app.layout;

import units.Direction;

public final class v_2 {
    /**
     * Starts as LTR, while Compose's Scope starts as RTL until a measure pass sets the direction.
     */
    public Direction l = Direction.LTR;
    public float m;
    public float n;
}
