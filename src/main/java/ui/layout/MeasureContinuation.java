/*
 * Continuation used while Position.measureInternal is suspended. Resuming stores the delivered
 * result, sets the sign bit of label, and calls measureInternal again with zero arguments and this
 * continuation.
 */
package ui.layout;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MeasureContinuation
extends ContinuationImpl {
    public long resultLong;
    public Object result;
    public int label;
    public final Position owner;

    public MeasureContinuation(Position position, Continuation continuation) {
        super(continuation);
        this.owner = position;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.measureInternal(0L, 0L, this);
    }
}
