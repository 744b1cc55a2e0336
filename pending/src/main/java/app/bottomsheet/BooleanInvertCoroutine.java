package app.bottomsheet;

import stdlib.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineState;
import coroutineimpl.ContinuationImpl;
import functions.ErrorCallback;
import helpers.Checks;

/**
 * Coroutine body that returns the negation of the Boolean it was created with.
 */
public final class BooleanInvertCoroutine extends ContinuationImpl implements ErrorCallback {
    public boolean value;

    public BooleanInvertCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        // A fresh instance is created on each call, so the stored value never leaks between
        // invocations.
        return ((BooleanInvertCoroutine) create(continuation, valueOf)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        BooleanInvertCoroutine continuationImpl = new BooleanInvertCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState ioState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows when the resumed result carries a failure, before any value is returned.
        Checks.throwOnFailure(obj);
        // Completes without suspending; the result is boxed by autoboxing.
        return !this.value;
    }
}
