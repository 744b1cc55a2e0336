/*
 * Coroutine body that reacts to a SignupPayload by starting two more coroutines on the view model.
 * invoke asks create for a fresh copy that holds the payload, then runs invokeSuspend on that
 * copy. invokeSuspend reads the payload back, launches SubmitPayloadCoroutine and then
 * SaveAccountCoroutine, and returns Unit at once. It never suspends itself.
 */
package dordevik.signup.ui;

import scopes.Launcher;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;

public final class PayloadLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object payload;
    public final NetworkingLinkSignupViewModel model;

    public PayloadLaunchCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        SignupPayload signupPayload = (SignupPayload) o;
        // Each call works on a new instance, so one payload never leaks into another run.
        PayloadLaunchCoroutine coroutine = (PayloadLaunchCoroutine) create(signupPayload, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object payload, Continuation continuation) {
        PayloadLaunchCoroutine payloadLaunchCoroutine = new PayloadLaunchCoroutine(this.model, continuation);
        payloadLaunchCoroutine.payload = payload;
        return payloadLaunchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failed Kotlin Result, before any work is started.
        ResultKt.throwOnFailure(o);
        SignupPayload signupPayload = (SignupPayload) this.payload;
        NetworkingLinkSignupViewModel model = this.model;
        // Both launches use the same model, the same payload and the same arguments, and they are
        // started in this order.
        Launcher.launch(model.b, null, 0, new SubmitPayloadCoroutine(model, signupPayload, null), 3);
        SaveAccountCoroutine saveAccountCoroutine = new SaveAccountCoroutine(model, signupPayload, null);
        Launcher.launch(model.b, null, 0, saveAccountCoroutine, 3);
        return Unit.INSTANCE;
    }
}
