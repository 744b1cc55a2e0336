// Stand-in for Stripe Financial Connections' GetManifest: the repository and the sheet's
// configuration that the manifest is fetched with; load() fetches it.
package com.stripe.android.financialconnections.domain

import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository

class GetManifest(
    @JvmField val repository: FinancialConnectionsRepository,
    @JvmField val config: FinancialConnectionsSheetConfiguration,
) {
    suspend fun load(): FinancialConnectionsSessionManifest = repository.getManifest(config.clientSecret)
}
