// Stand-in for Stripe Financial Connections' FinancialConnectionsSheetViewModel: its state, which
// g (the reducer that sets a view effect, minified) replaces with the given state carrying action.
package com.stripe.android.financialconnections

import app.financial.SheetAction

class FinancialConnectionsSheetViewModel {
    var state = FinancialConnectionsSheetState()

    companion object {
        @JvmStatic
        fun g(viewModel: FinancialConnectionsSheetViewModel, state: FinancialConnectionsSheetState, action: SheetAction) {
            viewModel.state = state.copy(viewEffect = action)
        }
    }
}
