// Stand-ins for Stripe Financial Connections' FinancialConnectionsSession (Preferences: its id,
// client secret, its accounts, whether it is live, and the fields the code leaves empty), its
// FinancialConnectionsAccountList (ResultPage: a page of accounts, whether more follow, its url,
// count and total count) with the accounts by id, and the GetFinancialConnectionsAcccountsParams of
// a next page (PageRequest: the session and the last account already had).
package sessions

data class Preferences(
    val id: String,
    val name: String,
    val accountsNew: ResultPage?,
    val accountsOld: ResultPage?,
    val enabled: Boolean,
    val paymentAccount: Any?,
    val returnUrl: String?,
    val bankAccountToken: Any?,
    val manualEntry: Any?,
    val status: Any?,
    val statusDetails: Any?,
) {
    fun results(): ResultPage = accountsNew ?: accountsOld!!
}

data class ResultPage(
    val items: List<Account>,
    val hasMore: Boolean,
    val url: String,
    val count: Int,
    val pageNumber: Int?,
) {
    data class Account(val id: String)
}

data class PageRequest(val sessionId: String, val startingAfter: String)
