// Stand-in for Stripe Financial Connections' session manifest, here only its panes: the screens of
// the bank-account linking flow.
package com.stripe.android.financialconnections.model;

public class FinancialConnectionsSessionManifest {
    public enum Pane {
        LINK_ACCOUNT_PICKER
    }
}
