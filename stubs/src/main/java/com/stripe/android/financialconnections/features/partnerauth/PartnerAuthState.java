// Stand-in for Stripe Financial Connections' PartnerAuthState: the state of the screen that
// authorizes with the bank's partner, as far as whether it may navigate back (d).
package com.stripe.android.financialconnections.features.partnerauth;

import com.airbnb.mvrx.MavericksState;

public final class PartnerAuthState implements MavericksState {
    public boolean canNavigateBack;

    public boolean d() {
        return canNavigateBack;
    }
}
