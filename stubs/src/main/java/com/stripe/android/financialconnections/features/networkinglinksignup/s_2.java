// Stand-in for the block NetworkingLinkSignupViewModel launches when sign-up is skipped
// (minified s): it hands the skip to the view model.
package com.stripe.android.financialconnections.features.networkinglinksignup;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class s_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NetworkingLinkSignupViewModel viewModel;

    public s_2(NetworkingLinkSignupViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new s_2(viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((s_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.onSkipClick();
        return Unit.INSTANCE;
    }
}
