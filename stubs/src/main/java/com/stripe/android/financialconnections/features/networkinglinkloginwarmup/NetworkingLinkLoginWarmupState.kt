// Stand-in for Stripe Financial Connections' NetworkingLinkLoginWarmupState: the warm-up screen's
// state, its payload call and its call that turns networking off.
package com.stripe.android.financialconnections.features.networkinglinkloginwarmup

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized

data class NetworkingLinkLoginWarmupState(
    val payload: Async<Any?> = Uninitialized,
    val disableNetworkingAsync: Async<Any?> = Uninitialized,
) : MavericksState
