/*
 * Adapts a function-typed measure block to the j entry point, converting the raw long constraints
 * into a Constraints object before invoking it. measureBlock must be assigned before j is called.
 */
package app.layout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutModifierImpl extends Z.k_2 implements t0.t_2 {
    public Function3 measureBlock;

    @Override
    public final D_2 j(F_2 measure, B_2 measurable, long constraints) {
        Intrinsics.checkNotNullParameter(measure, "$this$measure");
        // The block's return value is cast to D_2, so it must return that type or the cast fails.
        return (D_2) this.measureBlock.invoke(measure, measurable, new unit.Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
