/*
 * Coroutine body that runs each time it receives a FinancialConnectionsSessionManifest and calls
 * g(true) on the model's f. invoke casts the manifest and obtains a fresh copy through create. It
 * then runs invokeSuspend with Unit. The manifest is never stored or read, so every run does the
 * same thing.
 */
package dordevik.signup.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public final class SessionManifestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NetworkingLinkSignupViewModel model;

    public SessionManifestCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        FinancialConnectionsSessionManifest manifest = (FinancialConnectionsSessionManifest) o;
        SessionManifestCoroutine coroutine = (SessionManifestCoroutine) create(manifest, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        // Only the model is copied to the new instance, and the received value is dropped.
        return new SessionManifestCoroutine(this.model, continuation);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed Result passed in as the resume value before the model is touched.
        ResultKt.throwOnFailure(o);
        this.model.f.g(true);
        return Unit.INSTANCE;
    }
}
