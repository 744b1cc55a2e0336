// Stand-in for Stripe Financial Connections' ConsentState: the consent screen's content call and
// its accept call.
package com.stripe.android.financialconnections.features.consent;

import com.airbnb.mvrx.Async;
import com.airbnb.mvrx.MavericksState;

public class ConsentState implements MavericksState {
    private final Async consent;
    private final Async acceptConsent;

    public ConsentState(Async consent, Async acceptConsent) {
        this.consent = consent;
        this.acceptConsent = acceptConsent;
    }

    public Async getConsent() {
        return consent;
    }

    public Async getAcceptConsent() {
        return acceptConsent;
    }
}
