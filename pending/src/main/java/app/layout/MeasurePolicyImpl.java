package app.layout;

import java.util.List;

public final class MeasurePolicyImpl extends t0.z_2 {

    public final z_2 state;

    public final Qb.e_2 block;

    /**
     * The fields are assigned before the super call.
     */
    public MeasurePolicyImpl(z_2 scope, Qb.e_2 block, String str) {
        this.state = scope;
        this.block = block;
        super(str);
    }

    @Override
    public final D_2 b(F_2 measure, List list, long j) {
        Rb.k_2.f(measure, "$this$measure");
        z_2 state = this.state;
        v_2 scope = state.g_2;
        L0.j layoutDirection = measure.getLayoutDirection();
        scope.getClass();
        Rb.k_2.f(layoutDirection, "<set-?>");
        // The scope is refreshed with this pass's direction and density before the block reads
        // them.
        scope.l = layoutDirection;
        float density = measure.getDensity();
        v_2 densityScope = state.g_2;
        densityScope.m = density;
        densityScope.n = measure.m();
        // The count is reset so it reflects only what the block records during this pass; it is
        // captured into the result right after.
        state.d = 0;
        D_2 result = (D_2) this.block.C(densityScope, new L0.a_2(j));
        int count = state.d;
        return new MeasureResultWrapper(result, state, count);
    }
}
