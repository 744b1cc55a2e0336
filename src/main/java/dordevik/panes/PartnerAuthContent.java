/*
 * Captures the arguments of one of two composable calls and replays them when invoked with a
 * Composer. The constructor used fixes variant to 0 or 1. The Object fields hold different types
 * per variant, so invoke() casts each one back to what that constructor stored. Both branches
 * ignore the incoming int, set bit 0 on the stored changedFlags and pass the result through
 * ComposeIcons.updateChangedFlags as the last argument.
 */
package dordevik.panes;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import material.SheetState;

import runtime.ComposeIcons;
import runtime.Composer;

import com.airbnb.mvrx.Async;
import com.stripe.android.financialconnections.features.partnerauth.PartnerAuthState;

import z.D0_2;

public final class PartnerAuthContent extends Lambda implements Function2 {
    // Selects which composable C() forwards to.
    public final int variant;
    public final Object state;
    public final Object onOpenLink;
    public final Object onSubmit;
    public final Object extra;
    public final Function0 onRetry;
    public final Function0 onBack;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final Object argument;
    /**
     * Captured at construction and never changed. For example, 6 is passed on as
     * updateChangedFlags(7).
     */
    public final int changedFlags;

    /**
     * Variant 0: state and argument hold Strings, onOpenLink an Async, onSubmit a
     * LinkAccountPickerPayload and extra a D0_2.
     */
    public PartnerAuthContent(String state, Async onOpenLink, LinkAccountPickerPayload onSubmit, Function0 onRetry, Function0 onBack, Function0 onDismiss, Function1 onSelect, D0_2 extra, String argument, int changedFlags) {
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
     * Variant 1: state holds a PartnerAuthState, argument a SheetState, onOpenLink and extra Function0
     * values, and onSubmit a Function1.
     */
    public PartnerAuthContent(PartnerAuthState state, SheetState argument, Function0 onRetry, Function0 onBack, Function1 onSelect, Function0 onDismiss, Function0 onOpenLink, Function1 onSubmit, Function0 extra, int changedFlags) {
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
    public final Object invoke(Object state, Object changedFlags) {
        Unit unit = Unit.INSTANCE;
        // Only 0 or 1 can reach here, since each constructor sets variant itself. Default
        // therefore handles exactly variant 1.
        switch (this.variant) {
            case 0:
                // The first argument is the Composer, despite its parameter name. The second is
                // read as a Number and discarded, and a non-Number there throws
                // ClassCastException.
                Composer composer = (Composer) state;
                ((Number) changedFlags).intValue();
                int i = this.changedFlags | 1;
                D0_2 position = (D0_2) this.extra;
                // The arguments follow the first constructor's order, with the Composer inserted
                // before the flags.
                a.a_2.p((String) this.state, (Async) this.onOpenLink, (LinkAccountPickerPayload) this.onSubmit, this.onRetry, this.onBack, this.onDismiss, this.onSelect, position, (String) this.argument, composer, ComposeIcons.updateChangedFlags(i));
                return unit;
            default:
                Composer composer2 = (Composer) state;
                ((Number) changedFlags).intValue();
                int i2 = this.changedFlags | 1;
                // These casts match the types the second constructor stores, which is the only
                // constructor that sets variant 1.
                Function1 onSubmit = (Function1) this.onSubmit;
                Function0 extra = (Function0) this.extra;
                PartnerAuthState state2 = (PartnerAuthState) this.state;
                SheetState argument = (SheetState) this.argument;
                // The arguments follow the second constructor's order exactly, with the Composer
                // inserted before the flags.
                com.stripe.android.financialconnections.features.partnerauth.b_2.e(state2, argument, this.onRetry, this.onBack, this.onSelect, this.onDismiss, (Function0) this.onOpenLink, onSubmit, extra, composer2, ComposeIcons.updateChangedFlags(i2));
                return unit;
        }
    }
}
