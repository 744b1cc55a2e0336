// Stand-in for Stripe Financial Connections' NetworkingLinkVerificationViewModel: its state (c), the
// code check (g), the manifest call (h, also read as f), the networked accounts call (i) and the
// consumer lookup that starts a verification (l); what a verification ended with is kept, as are
// the codes the screen was given.
package com.stripe.android.financialconnections.features.networkinglinkverification

import com.airbnb.mvrx.MavericksRepository
import com.stripe.android.financialconnections.domain.ConfirmVerification
import com.stripe.android.financialconnections.domain.GetManifest
import com.stripe.android.financialconnections.domain.LookupConsumerAndStartVerification
import com.stripe.android.financialconnections.domain.PollNetworkedAccounts
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.u_2

class NetworkingLinkVerificationViewModel(
    @JvmField val c: MavericksRepository<NetworkingLinkVerificationState>,
    @JvmField val g: ConfirmVerification,
    @JvmField val h: GetManifest,
    @JvmField val i: PollNetworkedAccounts,
) {
    @JvmField
    val f: GetManifest = h

    @JvmField
    val l = LookupConsumerAndStartVerification()

    @JvmField
    val enteredCodes = mutableListOf<Any?>()

    @JvmField
    var networkedAccounts: u_2? = null

    @JvmField
    var failure: Throwable? = null

    @JvmField
    var manifest: FinancialConnectionsSessionManifest? = null

    /** Takes a code from the code field. */
    fun onOTPEntered(otp: Any?) {
        enteredCodes += otp
    }

    companion object {
        /** The networked accounts were found for the verified consumer. */
        @JvmStatic
        fun g(viewModel: NetworkingLinkVerificationViewModel, accounts: u_2, manifest: FinancialConnectionsSessionManifest) {
            viewModel.networkedAccounts = accounts
            viewModel.manifest = manifest
        }

        /** Looking up the networked accounts failed. */
        @JvmStatic
        fun f(viewModel: NetworkingLinkVerificationViewModel, error: Throwable, manifest: FinancialConnectionsSessionManifest) {
            viewModel.failure = error
            viewModel.manifest = manifest
        }
    }
}
