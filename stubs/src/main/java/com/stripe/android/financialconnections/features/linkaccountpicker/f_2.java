// Stand-in for the suspending call LinkAccountPickerViewModel executes to select a networked
// account (minified f): it gives the view model's selected account.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class f_2 extends SuspendLambda implements Function1<Object, Object> {
    private final LinkAccountPickerViewModel viewModel;

    public f_2(LinkAccountPickerViewModel viewModel, Continuation continuation) {
        super(1, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Continuation completion) {
        return new f_2(viewModel, completion);
    }

    @Override
    public Object invoke(Object continuation) {
        return ((f_2) create((Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return viewModel.selectNetworkedAccount();
    }
}
