package dordevik.signup.ui;

import continuations.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.ErrorCallback;

import results.Checks;

import suspension.CoroutineState;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;

/**
 * A suspend lambda that takes an email String. Each invoke builds a fresh instance through create,
 * so the shared instance never holds an email.
 */
public final class SubmitEmailCoroutine extends ContinuationImpl implements ErrorCallback {
    public Object email;
    public final NetworkingLinkSignupViewModel model;

    public SubmitEmailCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String s = (String) o;
        SubmitEmailCoroutine coroutine = (SubmitEmailCoroutine) create((Continuation) o1, s);
        Unit unit = Unit.INSTANCE;
        // This runs to completion in place. invokeSuspend always returns Unit and never the
        // suspended marker.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object email) {
        SubmitEmailCoroutine submitEmailCoroutine = new SubmitEmailCoroutine(this.model, continuation);
        submitEmailCoroutine.email = email;
        return submitEmailCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        String email = (String) this.email;
        com.stripe.android.financialconnections.features.networkinglinksignup.h_2 action =
                new com.stripe.android.financialconnections.features.networkinglinksignup.h_2(email);
        NetworkingLinkSignupViewModel.Companion companion = NetworkingLinkSignupViewModel.Companion;
        // Passes an h_2 action built from the email to the model's d method.
        this.model.d(action);
        return Unit.INSTANCE;
    }
}
