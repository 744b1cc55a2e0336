package dordevik.panes;

import Db.x_2;

import L.T0_2;

import O.u_2;
import O.v_2;

import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;

import z.D0_2;

/**
 * Two-argument composable lambda whose fields are shared by two call shapes. The constructor used
 * fixes variant, and C() casts each field back to the type that constructor stored.
 */
public final class PartnerAuthContent extends Rb.l_2 implements Qb.e_2 {
    // Selects which composable C() forwards to.
    public final int variant;
    public final Object state;
    public final Object onOpenLink;
    public final Object onSubmit;
    public final Object extra;
    public final Qb.a_2 onRetry;
    public final Qb.a_2 onBack;
    public final Qb.c_2 onSelect;
    public final Qb.a_2 onDismiss;
    public final Object argument;
    public final int changedFlags;

    /**
     * Variant 0: state and argument hold Strings, onOpenLink an E2.b_2, onSubmit a
     * LinkAccountPickerPayload and extra a D0_2.
     */
    public PartnerAuthContent(String state, E2.b_2 onOpenLink, LinkAccountPickerPayload onSubmit, Qb.a_2 onRetry, Qb.a_2 onBack, Qb.a_2 onDismiss, Qb.c_2 onSelect, D0_2 extra, String argument, int changedFlags) {
        super(2);
        this.variant = 0;
        this.state = state;
        this.onOpenLink = onOpenLink;
        this.onSubmit = onSubmit;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.extra = extra;
        this.argument = argument;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1: state holds a PartnerAuthState, argument a T0_2, onOpenLink and extra Qb.a_2
     * values, and onSubmit a Qb.c_2.
     */
    public PartnerAuthContent(PartnerAuthState state, T0_2 argument, Qb.a_2 onRetry, Qb.a_2 onBack, Qb.c_2 onSelect, Qb.a_2 onDismiss, Qb.a_2 onOpenLink, Qb.c_2 onSubmit, Qb.a_2 extra, int changedFlags) {
        super(2);
        this.variant = 1;
        this.state = state;
        this.argument = argument;
        this.onRetry = onRetry;
        this.onBack = onBack;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.onOpenLink = onOpenLink;
        this.onSubmit = onSubmit;
        this.extra = extra;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object C(Object state, Object changedFlags) {
        x_2 unit = x_2.a;
        switch (this.variant) {
            case 0:
                u_2 composer = (u_2) state;
                ((Number) changedFlags).intValue();
                // Bit 0 is always set before v_2.P. For example, changedFlags 4 becomes 5.
                int i = this.changedFlags | 1;
                D0_2 position = (D0_2) this.extra;
                // Arguments go out in the constructor's parameter order, with onDismiss before
                // onSelect.
                a.a_2.p((String) this.state, (E2.b_2) this.onOpenLink, (LinkAccountPickerPayload) this.onSubmit, this.onRetry, this.onBack, this.onDismiss, this.onSelect, position, (String) this.argument, composer, v_2.P(i));
                return unit;
            // Every variant other than 0 lands here, so only the second constructor's field types
            // are valid in this branch.
            default:
                u_2 composer2 = (u_2) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                Qb.c_2 onSubmit = (Qb.c_2) this.onSubmit;
                Qb.a_2 extra = (Qb.a_2) this.extra;
                PartnerAuthState state2 = (PartnerAuthState) this.state;
                T0_2 argument = (T0_2) this.argument;
                // onSelect comes before onDismiss here, matching the variant 1 constructor.
                com.stripe.android.financialconnections.features.partnerauth.b_2.e(state2, argument, this.onRetry, this.onBack, this.onSelect, this.onDismiss, (Qb.a_2) this.onOpenLink, onSubmit, extra, composer2, v_2.P(i2));
                return unit;
        }
    }
}
