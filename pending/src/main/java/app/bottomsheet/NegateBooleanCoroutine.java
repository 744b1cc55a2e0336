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
public final class NegateBooleanCoroutine extends ContinuationImpl implements ErrorCallback {
    public boolean value;

    public NegateBooleanCoroutine(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Boolean valueOf = (Boolean) obj;
        Continuation continuation = (Continuation) obj2;
        return ((NegateBooleanCoroutine) create(continuation, valueOf)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation baseContinuation = continuation;
        NegateBooleanCoroutine continuationImpl = new NegateBooleanCoroutine(2, baseContinuation);
        continuationImpl.value = booleanValue;
        return continuationImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState ioState = CoroutineState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(obj);
        // Completes without suspending.
        return !this.value;
    }
}
