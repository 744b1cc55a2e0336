/*
 * Two shared no-argument lambdas, chosen by kind. UNIT_INSTANCE returns Unit. TRUE_INSTANCE
 * creates and returns a new mutable state holding true, under the structural policy, on every
 * invocation.
 */
package app.bottomsheet;

import kotlin.Unit;
import runtime.Effects;
import runtime.RuntimeMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TrueOrUnitLambda extends Lambda implements Function0 {
    public static final TrueOrUnitLambda UNIT_INSTANCE = new TrueOrUnitLambda(0, 0);
    public static final TrueOrUnitLambda TRUE_INSTANCE = new TrueOrUnitLambda(0, 1);
    public final int kind;

    /**
     * The first argument is the arity given to Lambda, 0 for both instances. The second argument
     * selects the body, and any value other than 0 builds the state.
     */
    public TrueOrUnitLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Effects.mutableStateOf(Boolean.TRUE, RuntimeMarker.STRUCTURAL_POLICY);
        }
    }
}
