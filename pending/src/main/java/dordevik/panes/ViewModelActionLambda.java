package dordevik.panes;

import Db.x_2;

import E2.Q_2;

import S7.I_2;

import cc.D_2;

import com.stripe.android.financialconnections.features.linkaccountpicker.LinkAccountPickerViewModel;
import com.stripe.android.financialconnections.features.networkinglinkloginwarmup.NetworkingLinkLoginWarmupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.NetworkingLinkSignupViewModel;
import com.stripe.android.financialconnections.features.networkinglinksignup.s_2;

/**
 * Bound-receiver action. this.l holds the receiver, and its runtime type must match the variant,
 * or l() throws ClassCastException.
 */
public final class ViewModelActionLambda extends Rb.a_2 implements Qb.a_2 {
    // Selects which bound receiver action l() performs.
    public final int variant;

    /**
     * i4 only picks the branch and is not passed to super. i3 goes to super second, ahead of owner
     * and receiver.
     */
    public ViewModelActionLambda(int arity, Object receiver, Class owner, String name, String signature, int i3, int i4) {
        super(arity, i3, owner, receiver, name, signature);
        this.variant = i4;
    }

    @Override
    public final Object l() {
        x_2 unit = x_2.a;
        switch (this.variant) {
            case 0:
                LinkAccountPickerViewModel linkAccountPickerViewModel = (LinkAccountPickerViewModel) this.l;
                // getClass() throws NullPointerException on a null receiver before any block is
                // built.
                linkAccountPickerViewModel.getClass();
                // A new e_2 block is created on every call, so repeated calls each hand a separate
                // block to D_2.v.
                D_2.v(linkAccountPickerViewModel.b, null, 0, new com.stripe.android.financialconnections.features.linkaccountpicker.e_2(linkAccountPickerViewModel, null), 3);
                return unit;
            case 1:
                LinkAccountPickerViewModel linkAccountPickerViewModel2 = (LinkAccountPickerViewModel) this.l;
                linkAccountPickerViewModel2.getClass();
                Q_2.a(linkAccountPickerViewModel2, new com.stripe.android.financialconnections.features.linkaccountpicker.f_2(linkAccountPickerViewModel2, null), H6.m_2.o);
                return unit;
            case 2:
                J7.j handler = (J7.j) this.l;
                J7.o_2 prediction = J7.o_2.l;
                handler.getClass();
                Qb.c_2 callback = handler.b;
                // With no callback set, the call returns without any effect.
                if (callback != null) {
                    callback.H(prediction);
                }
                return unit;
            case 3:
                NetworkingLinkLoginWarmupViewModel networkingLinkLoginWarmupViewModel = (NetworkingLinkLoginWarmupViewModel) this.l;
                networkingLinkLoginWarmupViewModel.getClass();
                D_2.v(networkingLinkLoginWarmupViewModel.b, null, 0, new com.stripe.android.financialconnections.features.networkinglinkloginwarmup.e_2(networkingLinkLoginWarmupViewModel, null), 3);
                return unit;
            case 4:
                NetworkingLinkSignupViewModel networkingLinkSignupViewModel = (NetworkingLinkSignupViewModel) this.l;
                networkingLinkSignupViewModel.getClass();
                s_2 block = new s_2(networkingLinkSignupViewModel, null);
                D_2.v(networkingLinkSignupViewModel.b, null, 0, block, 3);
                return unit;
            // Variants 5 and 6 and every value above them behave the same way: g(null) on an I_2
            // receiver.
            case 5:
                ((I_2) this.l).g(null);
                return unit;
            case 6:
                ((I_2) this.l).g(null);
                return unit;
            default:
                ((I_2) this.l).g(null);
                return unit;
        }
    }
}
