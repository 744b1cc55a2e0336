// Stand-ins for the reducers of Stripe Financial Connections' partner auth view model under their
// minified names: the payload call's state (i_2.m) and the authentication status call's (s_2.m)
// written into the screen's state.
package com.stripe.android.financialconnections.features.partnerauth

import com.airbnb.mvrx.Async

object i_2 {
    @JvmField
    val m: (PartnerAuthState, Async<Any?>) -> PartnerAuthState = { state, payload -> state.withPayload(payload) }
}

object s_2 {
    @JvmField
    val m: (PartnerAuthState, Async<Any?>) -> PartnerAuthState = { state, status -> state.withAuthenticationStatus(status) }
}
