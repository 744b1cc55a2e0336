// Stand-in for Stripe Financial Connections' PartnerAuthState: the state of the screen that
// authorizes with the bank's partner: whether it may navigate back (d), the auth session it
// restores (b, none for a new flow), the call that loads its payload and the one that reports the
// authentication's status.
package com.stripe.android.financialconnections.features.partnerauth;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;
import com.airbnb.mvrx.Uninitialized;

public final class PartnerAuthState implements MavericksState {
    public boolean canNavigateBack;
    public Object authSession;
    public Async payload = Uninitialized.INSTANCE;
    public Async authenticationStatus = Uninitialized.INSTANCE;

    public boolean d() {
        return canNavigateBack;
    }

    public Object b() {
        return authSession;
    }

    public PartnerAuthState withPayload(Async payload) {
        PartnerAuthState state = copy();
        state.payload = payload;
        return state;
    }

    public PartnerAuthState withAuthenticationStatus(Async status) {
        PartnerAuthState state = copy();
        state.authenticationStatus = status;
        return state;
    }

    private PartnerAuthState copy() {
        PartnerAuthState state = new PartnerAuthState();
        state.canNavigateBack = canNavigateBack;
        state.authSession = authSession;
        state.payload = payload;
        state.authenticationStatus = authenticationStatus;
        return state;
    }
}
