// Stand-in for Stripe Financial Connections' native sheet view model: i navigates to a pane, which
// becomes the current one.
package com.stripe.android.financialconnections.presentation;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public class FinancialConnectionsSheetNativeViewModel {
    public FinancialConnectionsSessionManifest.Pane currentPane;

    public void i(FinancialConnectionsSessionManifest.Pane pane) {
        currentPane = pane;
    }
}
