// Stand-in for Stripe Financial Connections' NetworkingSaveToLinkVerificationState: the state of
// the screen that verifies the Link account by a code sent to the user: its payload call and its
// call that confirms the code.
package com.stripe.android.financialconnections.features.networkingsavetolinkverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NetworkingSaveToLinkVerificationState(
    val payload: Async<Any?> = Uninitialized,
    val confirmVerification: Async<Any?> = Uninitialized,
) : MavericksState
