/*
 * Coroutine body that receives a String and passes it to the view model. invoke gets a fresh copy
 * from create with the email stored in it, then runs invokeSuspend. invokeSuspend wraps the email
 * in a new h_2 and hands it to the model's d method. It returns Unit without suspending.
 */
package dordevik.signup.ui;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;

public final class SubmitEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object email;
    public final NetworkingLinkSignupViewModel model;

    public SubmitEmailCoroutine(NetworkingLinkSignupViewModel model, Continuation continuation) {
        super(2, continuation);
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String s = (String) o;
        // The cast to String fails with ClassCastException for any other input.
        SubmitEmailCoroutine coroutine = (SubmitEmailCoroutine) create(s, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object email, Continuation continuation) {
        SubmitEmailCoroutine submitEmailCoroutine = new SubmitEmailCoroutine(this.model, continuation);
        // Kept as a field so that invokeSuspend can read it back on the new instance.
        submitEmailCoroutine.email = email;
        return submitEmailCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        String email = (String) this.email;
        // A new h_2 is built for every email, even when the same text is sent twice.
        com.stripe.android.financialconnections.features.networkinglinksignup.h_2 action =
                new com.stripe.android.financialconnections.features.networkinglinksignup.h_2(email);
        NetworkingLinkSignupViewModel.Companion companion = NetworkingLinkSignupViewModel.Companion;
        this.model.d(action);
        return Unit.INSTANCE;
    }
}
