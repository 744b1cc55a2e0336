/*
 * Holds the suspended state of a LabelResolver.emit call: result keeps the value it resumes with,
 * label tracks progress, and invokeSuspend re-enters emit with this object so execution continues
 * where it stopped.
 */
package app.billing;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LabelResolver function;

    public SuspendContinuation(LabelResolver callback, Continuation continuation) {
        super(continuation);
        this.function = callback;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.function.emit(null, this);
    }
}
