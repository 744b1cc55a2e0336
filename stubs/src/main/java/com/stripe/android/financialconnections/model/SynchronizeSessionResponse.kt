// Stand-in for Stripe Financial Connections' SynchronizeSessionResponse: the session's manifest.
package com.stripe.android.financialconnections.model

class SynchronizeSessionResponse(@JvmField val manifest: FinancialConnectionsSessionManifest)
