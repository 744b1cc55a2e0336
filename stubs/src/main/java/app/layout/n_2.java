// Stand-in for Compose's IntrinsicsMeasureScope (minified name): the scope of an intrinsic
// measurement, in the given layout direction.
package app.layout;

import units.Direction;

public class n_2 implements F_2 {
    public final F_2 scope;
    private final Direction layoutDirection;

    public n_2(F_2 scope, Direction layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public Direction getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public float getDensity() {
        return scope.getDensity();
    }

    @Override
    public float m() {
        return scope.m();
    }
}
