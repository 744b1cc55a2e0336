// Stand-in for Stripe Financial Connections' PollNetworkedAccounts: the repository and the sheet's
// configuration that the networked accounts are fetched with.
package com.stripe.android.financialconnections.domain

import com.stripe.android.financialconnections.FinancialConnectionsSheetConfiguration
import com.stripe.android.financialconnections.repository.FinancialConnectionsRepository

class PollNetworkedAccounts(
    @JvmField val repository: FinancialConnectionsRepository,
    @JvmField val config: FinancialConnectionsSheetConfiguration,
)
