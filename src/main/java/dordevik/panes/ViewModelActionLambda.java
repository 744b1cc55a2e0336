/*
 * Function reference bound to a receiver object. When called with no arguments, it runs one of
 * several actions chosen by variant and always returns Unit.INSTANCE. Variants 0, 3 and 4 launch a
 * new coroutine on the receiver view model's b scope. Variant 1 hands a block to Q_2.a. Variant 2
 * forwards a fixed J7.o_2 value to the receiver's optional callback. Every other variant calls
 * g(null) on an I_2 receiver.
 */
package dordevik.panes;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import E2.Q_2;

import S7.I_2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.s_2;

/**
 * Bound-receiver action. this.receiver holds the receiver, and its runtime type must match the variant,
 * or invoke() throws ClassCastException.
 */
public final class ViewModelActionLambda extends FunctionReferenceImpl implements Function0 {
    // Selects which bound receiver action invoke() performs.
    public final int variant;

    /**
     * i4 only picks the branch and is not passed to super. i3 goes to super as the flags.
     */
    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int i3, int i4) {
        super(arity, receiver, owner, name, signature, i3);
        this.variant = i4;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                LinkAccountPickerViewModel linkAccountPickerViewModel = (LinkAccountPickerViewModel) this.receiver;
                // getClass() throws NullPointerException here if the receiver is null, before
                // anything is launched.
                linkAccountPickerViewModel.getClass();
                // A new e_2 block is created on every call, so repeated calls each hand a separate
                // block to launch.
                BuildersKt.launch(linkAccountPickerViewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.stripe.android.financialconnections.features.linkaccountpicker.e_2(linkAccountPickerViewModel, null));
                return unit;
            case 1:
                LinkAccountPickerViewModel linkAccountPickerViewModel2 = (LinkAccountPickerViewModel) this.receiver;
                linkAccountPickerViewModel2.getClass();
                // Unlike cases 0, 3 and 4, nothing is launched directly here. The receiver, a new
                // f_2 block and H6.m_2.o are handed to Q_2.a.
                Q_2.a(linkAccountPickerViewModel2, new com.stripe.android.financialconnections.features.linkaccountpicker.f_2(linkAccountPickerViewModel2, null), H6.m_2.o);
                return unit;
            case 2:
                J7.j handler = (J7.j) this.receiver;
                J7.o_2 prediction = J7.o_2.l;
                handler.getClass();
                // The callback is read at call time, so a later set or clear on the receiver is
                // honoured. When it is null, the call does nothing.
                Function1 callback = handler.b;
                if (callback != null) {
                    callback.invoke(prediction);
                }
                return unit;
            case 3:
                NetworkingLinkLoginWarmupViewModel networkingLinkLoginWarmupViewModel = (NetworkingLinkLoginWarmupViewModel) this.receiver;
                networkingLinkLoginWarmupViewModel.getClass();
                // The Job returned by launch is dropped, so this call can neither wait for nor
                // cancel the coroutine.
                BuildersKt.launch(networkingLinkLoginWarmupViewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new com.stripe.android.financialconnections.features.networkinglinkloginwarmup.e_2(networkingLinkLoginWarmupViewModel, null));
                return unit;
            case 4:
                NetworkingLinkSignupViewModel networkingLinkSignupViewModel = (NetworkingLinkSignupViewModel) this.receiver;
                networkingLinkSignupViewModel.getClass();
                // A new s_2 block is built per call and launched with the default start, which
                // schedules it at once.
                s_2 block = new s_2(networkingLinkSignupViewModel, null);
                BuildersKt.launch(networkingLinkSignupViewModel.b, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return unit;
            case 5:
                ((I_2) this.receiver).g(null);
                return unit;
            case 6:
                ((I_2) this.receiver).g(null);
                return unit;
            default:
                ((I_2) this.receiver).g(null);
                return unit;
        }
    }
}
