// Stand-in for Stripe Financial Connections' GetOrFetchSync (plain): gives the session sync a test
// sets, and fails while there is none.
package com.stripe.android.financialconnections.domain

import com.stripe.android.financialconnections.model.SynchronizeSessionResponse

class GetOrFetchSync {
    @JvmField
    var sync: SynchronizeSessionResponse? = null

    /**
     * Throws while sync is unset, where Stripe's GetOrFetchSync fetches the session sync instead.
     */
    suspend fun fetch(): SynchronizeSessionResponse =
        sync ?: throw IllegalStateException("No session to synchronize")
}
