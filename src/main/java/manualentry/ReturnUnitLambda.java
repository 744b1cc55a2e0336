/*
 * No-argument Kotlin function that does nothing and returns Unit. It comes as two shared instances
 * that differ only in kind, and ManualEntryContent passes both as callbacks on its failure branch.
 */
package manualentry;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReturnUnitLambda extends Lambda implements Function0 {
    public static final ReturnUnitLambda returnInstance = new ReturnUnitLambda(0, 0);
    public static final ReturnUnitLambda unitInstance = new ReturnUnitLambda(0, 1);
    public final int kind;

    public ReturnUnitLambda(int size, int kind) {
        super(size);
        this.kind = kind;
    }

    public final void emptyAction() {
    }

    public final void emptySecondAction() {

    }

    @Override
    public final Object invoke() {
        // Only kind 0 takes the first branch; any other kind runs the second, and both return
        // Unit.
        switch (kind) {
            case 0: {
                emptyAction();
                return Unit.INSTANCE;
            }
            default: {
                emptySecondAction();
                return Unit.INSTANCE;
            }
        }
    }

}
