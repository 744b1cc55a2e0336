package dordevik.signup.ui;

import async.AsyncState;

import compose.ComposeRuntime;
import app.core.Composer;

import core.Unit;

import foundation.Position;

import functions.Action;
import functions.ErrorCallback;
import functions.ListCallback1;

import jvm.Lambda;

/**
 * Calls the signup screen composable again with the arguments captured at construction, unchanged.
 */
public final class SignupScreenLambda extends Lambda implements ErrorCallback {
    public final Position position;
    public final boolean enabled;
    public final SignupPayload payload;
    public final AsyncState saveAccountState;
    public final AsyncState lookupState;
    public final boolean expanded;
    public final ListCallback1 onChange;
    public final Action onBack;
    public final Action onDone;
    public final int changed;

    public SignupScreenLambda(Position position, boolean enabled, SignupPayload payload, AsyncState saveAccountState,
            AsyncState lookupState, boolean expanded, ListCallback1 onChange, Action onBack, Action onDone, int changed) {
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
        // Bit 0 of the captured changed flags is always set first. For example, 4 becomes 5 before
        // updateChangedFlags.
        int changedFlags = ComposeRuntime.updateChangedFlags(changed | 1);
        Action onBack = this.onBack;
        Action onDone = this.onDone;
        com.stripe.android.financialconnections.features.networkinglinksignup.c_2.h(position, enabled, this.payload,
                saveAccountState, lookupState, expanded, onChange, onBack, onDone, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
