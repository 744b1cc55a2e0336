/*
 * Resumable continuation for the owner's performFetch. On resume it stores the incoming result,
 * flags label and re-enters performFetch with itself as the continuation, passing null for the
 * other two parameters.
 */
package coroutine.state;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformFetchContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendFunction owner;
    public int label;

    public PerformFetchContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31, keeping any value already in label's
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object c = this.owner.performFetch(null, null, this);
        return c == CoroutineSingletons.COROUTINE_SUSPENDED ? c : Db.i_2.box(c);
    }
}
