// Stand-in for Stripe Financial Connections' SuccessState: the call that completes the session.
package com.stripe.android.financialconnections.features.success;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

public class SuccessState implements MavericksState {
    private final Async completeSession;

    public SuccessState(Async completeSession) {
        this.completeSession = completeSession;
    }

    public Async getCompleteSession() {
        return completeSession;
    }
}
