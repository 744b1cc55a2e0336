/*
 * Compose lambda that holds every argument of the signup screen composable c_2.h and calls it
 * again with a Composer. It captures the position, the enabled flag, the SignupPayload, two Async
 * states, the expanded flag and three callbacks. invoke passes them back unchanged together with
 * updated change flags. All fields are final, so new screen values need a new instance.
 */
package dordevik.signup.ui;

import com.airbnb.mvrx.Async;

import runtime.ComposeRuntime;
import runtime.Composer;

import kotlin.Unit;

import z.D0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class SignupScreenLambda extends Lambda implements Function2 {
    public final D0_2 position;
    public final boolean enabled;
    public final SignupPayload payload;
    public final Async saveAccountState;
    public final Async lookupState;
    public final boolean expanded;
    public final Function1 onChange;
    public final Function0 onBack;
    public final Function0 onDone;
    public final int changed;

    public SignupScreenLambda(D0_2 position, boolean enabled, SignupPayload payload, Async saveAccountState,
            Async lookupState, boolean expanded, Function1 onChange, Function0 onBack, Function0 onDone, int changed) {
        super(2);
        this.position = position;
        this.enabled = enabled;
        this.payload = payload;
        this.saveAccountState = saveAccountState;
        this.lookupState = lookupState;
        this.expanded = expanded;
        this.onChange = onChange;
        this.onBack = onBack;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Number) o1).intValue();
        // Sets the lowest bit of the captured changed before ComposeRuntime.updateChangedFlags.
        // For example, 0 becomes 1.
        int changedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
        Function0 onBack = this.onBack;
        Function0 onDone = this.onDone;
        // The argument order has to match c_2.h, with the composer and flags passed last.
        com.stripe.android.financialconnections.features.networkinglinksignup.c_2.h(position, enabled, this.payload,
                saveAccountState, lookupState, expanded, onChange, onBack, onDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
