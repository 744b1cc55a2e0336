/*
 * Resumable continuation for the owner's performQuery. On resume it stores the incoming result,
 * flags label and re-enters performQuery with itself as the continuation, passing null for the
 * four other parameters.
 */
package coroutine.state;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformQueryContinuation extends ContinuationImpl {
    public Object result;
    public final SuspendFunction owner;
    public int label;

    public PerformQueryContinuation(SuspendFunction suspendFunction, Continuation continuation) {
        super(continuation);
        this.owner = suspendFunction;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing with Integer.MIN_VALUE sets only bit 31, keeping any value already in label's
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object b = this.owner.performQuery(null, null, null, null, this);
        return b == CoroutineSingletons.COROUTINE_SUSPENDED ? b : Db.i_2.box(b);
    }
}
