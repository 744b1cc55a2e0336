/*
 * Resumable continuation for the owner's performRequest. On resume it stores the incoming result,
 * flags label and re-enters performRequest with itself as the continuation, passing five nulls and
 * a zero for the other parameters.
 */
package coroutine.state;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformRequestContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendFunction owner;
    public int label;

    public PerformRequestContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31, keeping any value already in label's
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object a = this.owner.performRequest(null, null, null, null, null, 0, this);
        return a == CoroutineSingletons.COROUTINE_SUSPENDED ? a : Db.i_2.box(a);
    }
}
