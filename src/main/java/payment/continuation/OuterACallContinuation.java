/*
 * Continuation for OuterCalls.callA: each resume stores the incoming result, flags state and calls
 * callA again with this object as its continuation.
 */
package payment.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Resumes the suspending OuterCalls.callA call.
public final class OuterACallContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public final OuterCalls outer;

    public OuterACallContinuation(OuterCalls outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object sweptResult) {
        this.result = sweptResult;
        // Only the sign bit changes; for example, a state of 3 becomes Integer.MIN_VALUE + 3.
        this.state |= Integer.MIN_VALUE;
        Object swept = outer.callA(null, null, null, null, this);
        if (swept == CoroutineSingletons.COROUTINE_SUSPENDED) return swept;
        return Db.i_2.box(swept);
    }
}
