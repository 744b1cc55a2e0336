package network.callbacks;

import core.Unit;

import continuation.Continuation;

import suspension.CoroutineState;

import coroutine.ContinuationImpl;

import function.Action;
import function.ErrorCallback;

import checks.Checks;

import coroutines.CoroutineScope;

/**
 * Two-argument suspend block that ignores its CoroutineScope argument and runs the stored Action
 * once. It never suspends.
 */
public final class ResetCallbackHandler extends ContinuationImpl implements ErrorCallback {
    public final Action callback;

    public ResetCallbackHandler(Action action, Continuation continuation) {
        super(2, continuation);
        this.callback = action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        ResetCallbackHandler resetCallbackHandler = (ResetCallbackHandler) create((Continuation) continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        resetCallbackHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The scope is not kept; each new instance simply wraps the same callback.
        return new ResetCallbackHandler(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        Checks.checkResult(result);
        // The callback runs synchronously inside invokeSuspend.
        this.callback.run();
        return Unit.INSTANCE;
    }
}
