// Stand-in for Stripe Financial Connections' ManualEntryState: the manual bank-account entry
// screen's state, read through its minified getters, with the pane's error text id (paneState).
package com.stripe.android.financialconnections.features.manualentry

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState

class ManualEntryState @JvmOverloads constructor(
    private val payload: Async<*>,
    private val routing: String?,
    private val account: String?,
    private val accountConfirm: String?,
    private val linkPaymentAccount: Async<*>,
    @JvmField val paneState: Int? = null,
) : MavericksState {
    /** The account number. */
    fun b(): String? = account

    /** The repeated account number. */
    fun c(): String? = accountConfirm

    /** The call that links the entered account. */
    fun f(): Async<*> = linkPaymentAccount

    /** The payload call. */
    fun g(): Async<*> = payload

    /** The routing number. */
    fun h(): String? = routing

    /** The same state with another routing number. */
    fun withRouting(routing: String?) = ManualEntryState(payload, routing, account, accountConfirm, linkPaymentAccount, paneState)

    fun copy(paneState: Int?) = ManualEntryState(payload, routing, account, accountConfirm, linkPaymentAccount, paneState)
}
