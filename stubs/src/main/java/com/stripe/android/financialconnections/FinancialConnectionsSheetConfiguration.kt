// Stand-in for Stripe Financial Connections' sheet configuration: the session's client secret.
package com.stripe.android.financialconnections

class FinancialConnectionsSheetConfiguration(@JvmField val clientSecret: String)
