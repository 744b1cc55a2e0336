/*
 * Two shared one-argument lambdas, chosen by kind. THROWABLE_HANDLER passes a Throwable to
 * checkParameter and otherwise ignores it. SEMANTICS_HANDLER applies SemanticsHelpers.apply to a
 * semantics receiver. Both return Unit.
 */
package app.consent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import semantics.SemanticsScope;
import semantics.SemanticsHelpers;

public final class SemanticsFunction extends Lambda implements Function1 {
    /**
     * Arity 1 and kind 1, so it takes the default branch, as any kind other than 0 would.
     */
    public static final SemanticsFunction SEMANTICS_HANDLER = new SemanticsFunction(1, 1);
    public static final SemanticsFunction THROWABLE_HANDLER = new SemanticsFunction(1, 0);
    public final int kind;

    public SemanticsFunction(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                TypeChecks.checkParameter((Throwable) obj, "it");
                return unit;
            default:
                SemanticsScope receiver = (SemanticsScope) obj;
                TypeChecks.checkParameter(receiver, "$this$semantics");
                SemanticsHelpers.apply(receiver);
                return unit;
        }
    }
}
