/*
 * Continuation for GroupCalls.callD, which takes two other arguments, both passed as null here:
 * each resume records the result and calls callD again with itself.
 */
package payment.continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

// Resumes the suspending GroupCalls.callD call.
public final class GroupDCallContinuation extends ContinuationImpl {

    public int state;
    public Object result;
    public final GroupCalls outer;

    public GroupDCallContinuation(GroupCalls outer, Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object sweptResult) {
        this.result = sweptResult;
        this.state |= Integer.MIN_VALUE;
        Object swept = outer.callD(null, null, this);
        // The suspension marker is returned unchanged, while a completed value goes through box
        // before it is returned.
        if (swept == CoroutineSingletons.COROUTINE_SUSPENDED) return swept;
        return Db.i_2.box(swept);
    }
}
