// Stand-in for Stripe Financial Connections' NetworkingLinkVerificationState: the link
// verification screen's state, its payload call and the call that confirms the code.
package com.stripe.android.financialconnections.features.networkinglinkverification

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NetworkingLinkVerificationState(
    val payload: Async<Any?> = Uninitialized,
    val viewEffect: Async<Unit> = Uninitialized,
) : MavericksState {
    /** The payload call, under its minified getter name. */
    fun c(): Async<Any?> = payload
}
