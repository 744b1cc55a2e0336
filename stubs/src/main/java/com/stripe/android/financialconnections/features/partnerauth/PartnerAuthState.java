// Stand-in for Stripe Financial Connections' PartnerAuthState: the state of the screen that
// authorizes with the bank's partner; the code only passes it on.
package com.stripe.android.financialconnections.features.partnerauth;

import com.airbnb.mvrx.MavericksState;

public final class PartnerAuthState implements MavericksState {
}
