// Stand-in for Stripe Financial Connections' FinancialConnectionsAuthorizationSession (minified c):
// its id (l) and whether it is an OAuth session (a()).
package com.stripe.android.financialconnections.model

data class c_2(@JvmField val l: String, private val oauth: Boolean?) {
    fun a(): Boolean = oauth ?: false
}
