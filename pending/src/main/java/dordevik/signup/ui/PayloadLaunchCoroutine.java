package dordevik.signup.ui;

import builders.BuildersKt;

import continuations.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.ErrorCallback;

import results.Checks;

import suspension.CoroutineState;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;

/**
 * A suspend lambda that takes a SignupPayload. invoke copies the payload into a fresh instance
 * before running.
 */
public final class PayloadLaunchCoroutine extends ContinuationImpl implements ErrorCallback {
    public Object payload;
    public final NetworkingLinkSignupViewModel model;

    public PayloadLaunchCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SignupPayload signupPayload = (SignupPayload) o;
        PayloadLaunchCoroutine coroutine = (PayloadLaunchCoroutine) create((Continuation) o1, signupPayload);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object payload) {
        PayloadLaunchCoroutine payloadLaunchCoroutine = new PayloadLaunchCoroutine(this.model, continuation);
        payloadLaunchCoroutine.payload = payload;
        return payloadLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        SignupPayload signupPayload = (SignupPayload) this.payload;
        NetworkingLinkSignupViewModel model = this.model;
        // Starts two independent coroutines in model.b for the same payload. launch returns
        // without waiting, and nothing here orders the two jobs.
        BuildersKt.launch(model.b, null, 0, new SubmitPayloadCoroutine(model, signupPayload, null), 3);
        SaveAccountCoroutine saveAccountCoroutine = new SaveAccountCoroutine(model, signupPayload, null);
        BuildersKt.launch(model.b, null, 0, saveAccountCoroutine, 3);
        return Unit.INSTANCE;
    }
}
