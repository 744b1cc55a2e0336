/*
 * Suspend lambda taking a routing String that, when run, wraps it in a StringAction with 1 and
 * passes it to the view model's d method. invoke creates a fresh instance through create, which
 * stores the argument, then runs invokeSuspend at once with Unit; nothing in the body suspends.
 */
package manualentry;

import actions.StringAction;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.stripe.android.financialconnections.features.manualentry.ManualEntryViewModel;

public final class SubmitRoutingSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create; when the instance is built directly it stays null, and the body skips
     * the call.
     */
    public Object pendingValue;
    public final ManualEntryViewModel viewModel;

    public SubmitRoutingSuspend(ManualEntryViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // throwOnFailure rethrows if the result carries a failure; invoke always passes Unit, so
        // that path goes through.
        ResultKt.throwOnFailure(result);
        String routing = (String) this.pendingValue;
        // A null routing value is ignored, and no action is created.
        if (routing != null) {
            viewModel.d(new StringAction(routing, 1));
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        SubmitRoutingSuspend suspend = new SubmitRoutingSuspend(viewModel, completion);
        suspend.pendingValue = value;

        return suspend;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        String value = (String) p1;
        SubmitRoutingSuspend suspend = (SubmitRoutingSuspend) this.create(value, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        suspend.invokeSuspend(unit);
        return unit;
    }
}
