/*
 * Continuation for OuterCalls.callB: each resume keeps the result it was given and calls callB
 * again, passing itself as the continuation.
 */
package payment.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Resumes the suspending OuterCalls.callB call.
public final class OuterBCallContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public final OuterCalls outer;

    public OuterBCallContinuation(OuterCalls outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object sweptResult) {
        this.result = sweptResult;
        this.state |= Integer.MIN_VALUE;
        Object swept = outer.callB(null, null, null, null, this);
        // Returning COROUTINE_SUSPENDED unchanged tells the caller that callB suspended again; any
        // other value is final and is boxed.
        if (swept == CoroutineSingletons.COROUTINE_SUSPENDED) return swept;
        return Db.i_2.box(swept);
    }
}
