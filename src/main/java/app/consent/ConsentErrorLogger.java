/*
 * Suspend lambda that takes a Throwable. invoke makes a fresh copy bound to the given
 * continuation, stores the error on that copy and runs its body at once. The body passes a fixed
 * message and the error to viewModel.k.b. The body never suspends, so invoke returns Unit
 * directly.
 */
package app.consent;

import kotlin.Unit;

import com.stripe.android.financialconnections.features.consent.ConsentViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

// Logs errors from loading the consent content through the view model's logger.
public final class ConsentErrorLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object pendingError;
    public final ConsentViewModel viewModel;

    public ConsentErrorLogger(ConsentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        ConsentErrorLogger logger = (ConsentErrorLogger) create(throwable, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object error, Continuation continuation) {
        ConsentErrorLogger logger = new ConsentErrorLogger(viewModel, continuation);
        // The error is kept on the new instance, not on this one, so each invocation logs its own
        // error.
        logger.pendingError = error;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object sentinel) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before anything is logged.
        ResultKt.throwOnFailure(sentinel);
        Throwable error = (Throwable) pendingError;
        viewModel.k.b("Error retrieving consent content", error);
        return Unit.INSTANCE;
    }
}
