// Stand-in for Stripe Financial Connections' host view model of the native linking flow: i and j
// navigate to a pane, which becomes the current one; a pane asks it to close the flow, from itself
// or for an error.
package com.stripe.android.financialconnections.presentation;

import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest;

public class FinancialConnectionsSheetNativeViewModel {
    public FinancialConnectionsSessionManifest.Pane currentPane;

    /** Navigates to pane. */
    public void i(FinancialConnectionsSessionManifest.Pane pane) {
        currentPane = pane;
    }

    /** Navigates to pane. */
    public void j(FinancialConnectionsSessionManifest.Pane pane) {
        currentPane = pane;
    }

    /** The pane navigated to last, or null before any navigation. */
    public FinancialConnectionsSessionManifest.Pane getCurrentPane() {
        return currentPane;
    }

    // Added for app.shared.helpers.DialogUtils: the pane that asked to close the flow, and the error
    // the flow was closed for.
    public FinancialConnectionsSessionManifest.Pane closeRequestedFrom;
    public Throwable closeError;

    public void onCloseWithConfirmationClick(FinancialConnectionsSessionManifest.Pane pane) {
        closeRequestedFrom = pane;
    }

    public void onCloseFromErrorClick(Throwable error) {
        closeError = error;
    }
}
