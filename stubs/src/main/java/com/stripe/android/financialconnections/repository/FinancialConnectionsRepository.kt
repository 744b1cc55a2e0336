// Stand-in for Stripe Financial Connections' repositories (plain): gives the manifest and the
// networked accounts a test sets, and fails for a call whose answer is not set.
package com.stripe.android.financialconnections.repository

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.u_2

class FinancialConnectionsRepository {
    @JvmField
    var manifest: FinancialConnectionsSessionManifest? = null

    @JvmField
    var networkedAccounts: u_2? = null

    suspend fun getManifest(clientSecret: String): FinancialConnectionsSessionManifest =
        manifest ?: throw IllegalStateException("No manifest for this session")

    /** The networked accounts of the verified consumer session. */
    suspend fun submit(clientSecret: String, consumerSessionClientSecret: String): u_2 =
        networkedAccounts ?: throw IllegalStateException("No networked accounts for this consumer")
}
