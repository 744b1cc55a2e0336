/*
 * Suspend callback that receives a Throwable and logs it as "Error retrieving payload" through the
 * view model's logger. invoke builds a fresh copy via create, which stores the Throwable in
 * failure, and runs that copy's invokeSuspend at once with Unit, so the call finishes without
 * suspending.
 */
package app.success;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import com.stripe.android.financialconnections.features.success.SuccessViewModel;

public final class PayloadErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create on the copy it returns; invokeSuspend reads it from that copy.
     */
    public Object failure;
    public final SuccessViewModel viewModel;

    public PayloadErrorHandler(SuccessViewModel model, Continuation continuation) {
        super(2, continuation);
        this.viewModel = model;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        Throwable error = (Throwable) value;
        PayloadErrorHandler handler = (PayloadErrorHandler) create(error, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PayloadErrorHandler handler = new PayloadErrorHandler(this.viewModel, continuation);
        handler.failure = value;
        return handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure; invoke always passes Unit, which goes
        // through.
        ResultKt.throwOnFailure(result);
        Throwable error = (Throwable) this.failure;
        this.viewModel.logger.error("Error retrieving payload", error);
        return Unit.INSTANCE;
    }
}
