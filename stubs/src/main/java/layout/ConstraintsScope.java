// Stand-in for Compose's BoxWithConstraintsScopeImpl: the constraints a BoxWithConstraints measured
// with, and the measure scope it measured in.
package layout;

public final class ConstraintsScope implements C.w_2 {
    public final long constraints;
    public final SubcomposeMeasureScope measureScope;

    public ConstraintsScope(long constraints, SubcomposeMeasureScope measureScope) {
        this.constraints = constraints;
        this.measureScope = measureScope;
    }
}
