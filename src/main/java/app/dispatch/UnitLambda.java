/*
 * Zero-argument callbacks whose invoke does nothing and returns Unit.INSTANCE for every kind. The
 * two shared instances are passed as button callbacks by TitleLambda.
 */
package app.dispatch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class UnitLambda extends Lambda implements Function0 {
    public static final UnitLambda unitNoOp = new UnitLambda(0, 0);
    public static final UnitLambda unitNoOpAlt = new UnitLambda(0, 1);
    public final int kind;

    public UnitLambda(int i, int i2) {
        super(i);
        this.kind = i2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
