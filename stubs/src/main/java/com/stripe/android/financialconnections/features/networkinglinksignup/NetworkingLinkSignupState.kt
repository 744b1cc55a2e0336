// Stand-in for Stripe Financial Connections' NetworkingLinkSignupState: the Link sign-up screen's
// payload call, its call that looks up the typed email's account, its call that saves the
// accounts to Link, and the valid phone number typed.
package com.stripe.android.financialconnections.features.networkinglinksignup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NetworkingLinkSignupState(
    val payload: Async<Any?> = Uninitialized,
    val lookupAccount: Async<Any?> = Uninitialized,
    val saveAccountToLink: Async<Any?> = Uninitialized,
    val validPhone: String? = null,
) : MavericksState
