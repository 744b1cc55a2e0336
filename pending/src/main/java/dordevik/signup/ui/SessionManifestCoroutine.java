package dordevik.signup.ui;

import continuations.ContinuationImpl;

import core.Unit;

import coroutines.Continuation;

import functions.ErrorCallback;

import results.Checks;

import suspension.CoroutineState;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

/**
 * The manifest passed in is never used. create drops it, and the body only calls model.f.g(true).
 */
public final class SessionManifestCoroutine extends ContinuationImpl implements ErrorCallback {
    public final NetworkingLinkSignupViewModel model;

    public SessionManifestCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        FinancialConnectionsSessionManifest manifest = (FinancialConnectionsSessionManifest) o;
        SessionManifestCoroutine coroutine = (SessionManifestCoroutine) create((Continuation) o1, manifest);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object o) {
        // Only the model and continuation carry over. The argument o is discarded.
        return new SessionManifestCoroutine(this.model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineState coroutineSuspended = CoroutineState.COROUTINE_SUSPENDED;
        Checks.throwOnFailure(o);
        this.model.f.g(true);
        return Unit.INSTANCE;
    }
}
