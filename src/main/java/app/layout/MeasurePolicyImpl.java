/*
 * Before each measure pass, copies layout direction, density and measure.m() into the scope object
 * held by state, then clears state.d and runs block with that scope. The value block leaves in
 * state.d is captured with the result in a MeasureResultWrapper, whose placement step restores it
 * into state before placing.
 */
package app.layout;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import unit.Constraints;
import units.Direction;

public final class MeasurePolicyImpl extends t0.z_2 {

    public final z_2 state;

    public final Function2 block;

    /**
     * The fields are assigned after the super call.
     */
    public MeasurePolicyImpl(z_2 scope, Function2 block, String str) {
        super(str);
        this.state = scope;
        this.block = block;
    }

    @Override
    public final D_2 b(F_2 measure, List list, long j) {
        Intrinsics.checkNotNullParameter(measure, "$this$measure");
        z_2 state = this.state;
        v_2 scope = state.g_2;
        Direction layoutDirection = measure.getLayoutDirection();
        scope.getClass();
        Intrinsics.checkNotNullParameter(layoutDirection, "<set-?>");
        scope.l = layoutDirection;
        float density = measure.getDensity();
        v_2 densityScope = state.g_2;
        densityScope.m = density;
        densityScope.n = measure.m();
        // Cleared so that the value read after the block reflects only this pass.
        state.d = 0;
        D_2 result = (D_2) this.block.invoke(densityScope, new Constraints(j));
        // Read right after block returns, before another pass can overwrite state.d.
        int count = state.d;
        return new MeasureResultWrapper(result, state, count);
    }
}
