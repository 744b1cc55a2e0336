// Stand-in for the shape of Material's sheet suspend blocks (scope.launch { sheetState.hide() }
// and the like): a two-argument suspend lambda on one sheet state that runs its move once and
// never suspends.
package material;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public abstract class SheetBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SheetState sheetState;

    protected SheetBlock(SheetState sheetState, Continuation completion) {
        super(2, completion);
        this.sheetState = sheetState;
    }

    /** A fresh block of the same kind, for one run. */
    protected abstract SheetBlock copy(Continuation completion);

    /** The move this block makes. */
    protected abstract void move(SheetState sheetState);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return copy(completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((SheetBlock) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        move(sheetState);
        return Unit.INSTANCE;
    }
}
