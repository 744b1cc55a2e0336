/*
 * Keeps the suspended state of BottomSheetController.repeatUntilSucceededOrLimit. On resume it
 * stores the result, sets the sign bit of resultFlags, and calls repeatUntilSucceededOrLimit with
 * 0, null and itself.
 */
package app.bottomsheet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public int index;
    public int outerState;
    public Function1 predicate;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return BottomSheetController.repeatUntilSucceededOrLimit(0, null, this);
    }
}
