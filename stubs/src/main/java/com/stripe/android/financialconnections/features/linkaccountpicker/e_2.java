// Stand-in for the block LinkAccountPickerViewModel launches when a new bank account is asked for
// (minified e): it hands the click to the view model.
package com.stripe.android.financialconnections.features.linkaccountpicker;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class e_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    private final LinkAccountPickerViewModel viewModel;

    public e_2(LinkAccountPickerViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new e_2(viewModel, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((e_2) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.onNewBankAccountClick();
        return Unit.INSTANCE;
    }
}
