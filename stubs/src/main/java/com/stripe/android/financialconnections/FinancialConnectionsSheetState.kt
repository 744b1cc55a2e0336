// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetState, as far as the view
// effect it carries (the action the sheet's activity is to take next).
package com.stripe.android.financialconnections

import app.financial.SheetAction

data class FinancialConnectionsSheetState(val viewEffect: SheetAction? = null)
