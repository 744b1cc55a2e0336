/*
 * Suspend wrapper that runs a plain callback inside a coroutine. invoke makes a new copy through
 * create and calls its invokeSuspend right away with Unit, so the callback runs on the calling
 * thread and nothing suspends.
 */
package network.callbacks;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCallbackHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 callback;

    public ResetCallbackHandler(Function0 action, Continuation continuation) {
        super(2, continuation);
        this.callback = action;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        ResetCallbackHandler resetCallbackHandler = (ResetCallbackHandler) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        resetCallbackHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; each copy keeps only the callback.
        return new ResetCallbackHandler(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure; invoke passes Unit, so from there the callback is
        // always reached.
        ResultKt.throwOnFailure(result);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
