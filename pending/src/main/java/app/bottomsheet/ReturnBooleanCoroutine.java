package app.bottomsheet;

import stdlib.Unit;
import coroutines.Continuation;
import intrinsics.CoroutineState;
import coroutineimpl.ContinuationImpl;
import functions.ErrorCallback;
import helpers.Checks;

/**
 * Coroutine body that returns the Boolean it was created with, unchanged.
 */
public final class ReturnBooleanCoroutine extends ContinuationImpl implements ErrorCallback {
    public boolean value;

    public ReturnBooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((ReturnBooleanCoroutine) create(continuation, valueOf)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        ReturnBooleanCoroutine continuationImpl = new ReturnBooleanCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState ioState = CoroutineState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Completes without suspending and returns the stored flag as a boxed value.
        return Boolean.valueOf(this.value);
    }
}
