package app.bottomsheet;

import coroutines.Continuation;
import coroutineimpl.ContinuationBase;
import functions.ListCallback1;
import helpers.Checks;

/**
 * Holds the state of a suspended call; the sign bit in resultFlags marks a resume.
 */
public final class SuspendContinuation extends ContinuationBase {
    public int index;
    public int outerState;
    public ListCallback1 predicate;
    public Object result;
    public int resultFlags;

    public SuspendContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the resumed code that this is a re-entry and not a first
        // call.
        this.resultFlags |= Integer.MIN_VALUE;
        return Checks.suspendCall(0, null, this);
    }
}
