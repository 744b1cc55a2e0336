package ui.layout;

import coroutines.Continuation;

import continuations.ContinuationImpl;

public final class MeasureContinuation
extends ContinuationImpl {
    public long resultLong;
    public Object result;
    public int label;
    public final Position owner;

    public MeasureContinuation(Position position, Continuation continuation) {
        this.owner = position;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit marks this continuation as resumed, so measureInternal carries on
        // from label instead of starting again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.measureInternal(0L, 0L, this);
    }
}
