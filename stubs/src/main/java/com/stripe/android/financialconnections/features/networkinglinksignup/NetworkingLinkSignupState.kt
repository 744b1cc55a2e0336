// Stand-in for Stripe Financial Connections' NetworkingLinkSignupState: the Link sign-up screen's
// payload call, its call that looks up the typed email's account, and its call that saves the
// accounts to Link.
package com.stripe.android.financialconnections.features.networkinglinksignup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NetworkingLinkSignupState(
    val payload: Async<Any?> = Uninitialized,
    val lookupAccount: Async<Any?> = Uninitialized,
    val saveAccountToLink: Async<Any?> = Uninitialized,
) : MavericksState
