package app.consent;

import lang.Unit;

import com.stripe.android.financialconnections.features.consent.ConsentViewModel;

import coroutines.Continuation;

import intrinsics.CoroutineState;

import suspending.SuspendBlock;

import functions.ErrorCallback;

import results.Checks;

// Logs errors from loading the consent content through the view model's logger.
public final class ConsentErrorLogger extends SuspendBlock implements ErrorCallback {
    /**
     * Error captured by create and read by invokeSuspend; each call works on a fresh copy.
     */
    public Object pendingError;
    public final ConsentViewModel viewModel;

    public ConsentErrorLogger(ConsentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object error, Object continuation) {
        Throwable throwable = (Throwable) error;
        // A new logger is made per error, so concurrent errors don't overwrite each other's
        // pendingError.
        ConsentErrorLogger logger = (ConsentErrorLogger) create((Continuation) continuation, throwable);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the result to resume with, so the log happens before
        // invoke returns.
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object error) {
        ConsentErrorLogger logger = new ConsentErrorLogger(viewModel, continuation);
        logger.pendingError = error;
        return logger;
    }

    @Override
    public final Object invokeSuspend(Object sentinel) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resume value carries a failure, before logging anything.
        Checks.throwOnFailure(sentinel);
        Throwable error = (Throwable) pendingError;
        // The error may be null if invokeSuspend runs on an instance not built through create.
        viewModel.k.b("Error retrieving consent content", error);
        return Unit.INSTANCE;
    }
}
