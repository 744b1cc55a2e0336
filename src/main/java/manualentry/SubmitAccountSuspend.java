/*
 * Suspend lambda taking a String that, when run, wraps the value in a DialogCallback and hands it
 * to the view model's e method. invoke builds a fresh instance through create, which stores the
 * argument in pendingValue, then runs invokeSuspend at once; the body never suspends.
 */
package manualentry;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.flow.DialogCallback;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;

public final class SubmitAccountSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance made directly by the constructor keeps null, and its body
     * does nothing.
     */
    public Object pendingValue;
    public final ManualEntryViewModel viewModel;


    public SubmitAccountSuspend(ManualEntryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the result carries a failure; invoke always passes Unit, so
        // that path goes through.
        ResultKt.throwOnFailure(result);
        String value = (String) this.pendingValue;
        // A null string is ignored, and no callback is created.
        if (value != null) {
            viewModel.e(new DialogCallback(value, 9, viewModel));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitAccountSuspend suspend = new SubmitAccountSuspend(viewModel, completion);
        suspend.pendingValue = value;
        return suspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String value = (String) p1;
        SubmitAccountSuspend suspend = (SubmitAccountSuspend) this.create(value, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }
}
