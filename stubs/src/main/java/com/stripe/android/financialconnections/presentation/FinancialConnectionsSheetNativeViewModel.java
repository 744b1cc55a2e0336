// Stand-in for Stripe Financial Connections' host view model of the native linking flow: j(pane)
// navigates to a pane; the pane shown last is kept.
package com.stripe.android.financialconnections.presentation;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public class FinancialConnectionsSheetNativeViewModel {
    private FinancialConnectionsSessionManifest.Pane currentPane;

    /** Navigates to pane. */
    public void j(FinancialConnectionsSessionManifest.Pane pane) {
        this.currentPane = pane;
    }

    /** The pane navigated to last, or null before any navigation. */
    public FinancialConnectionsSessionManifest.Pane getCurrentPane() {
        return currentPane;
    }
}
