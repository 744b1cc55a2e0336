// Stand-in for Stripe Financial Connections' repositories (plain): gives the manifest, the
// networked accounts and the pages of a session's accounts a test sets, and fails for a call whose
// answer is not set.
package com.stripe.android.financialconnections.repository

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.u_2
import sessions.PageRequest
import sessions.ResultPage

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

    // Added for app.support.MultiHandler: the next page of a session's accounts, in the order set.
    @JvmField
    val accountPages = ArrayDeque<ResultPage>()

    suspend fun fetchPage(request: PageRequest): ResultPage =
        accountPages.removeFirstOrNull() ?: throw IllegalStateException("No accounts page for this session")
}
