package payment.continuation;

import continuations.BaseContinuation;
import coroutines.SuspendCallback;
import results.CallResult;
import suspension.CoroutineState;

// Resumes the suspending GroupCalls.callA call.
public final class GroupACallContinuation extends BaseContinuation {

    public int state;
    public Object result;
    public final GroupCalls outer;

    public GroupACallContinuation(GroupCalls outer, SuspendCallback continuation) {
        super(continuation);
        this.outer = outer;
    }

    /**
     * Sets the top bit of state to mark a resumption, then calls back into callA with this
     * continuation so it can pick up its saved state.
     */
    @Override
    public final Object invokeSuspend(Object sweptResult) {
        this.result = sweptResult;
        this.state |= Integer.MIN_VALUE;
        Object swept = outer.callA(null, null, null, null, null, null, null, this);
        // A suspended marker is passed straight up; any other value is wrapped as a finished
        // result.
        if (swept == CoroutineState.COROUTINE_SUSPENDED) return swept;
        return new CallResult(swept);
    }
}
