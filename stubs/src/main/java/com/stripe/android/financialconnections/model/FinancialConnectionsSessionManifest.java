// Stand-in for Stripe Financial Connections' session manifest, as far as its panes and its ways of
// disconnecting an account.
package com.stripe.android.financialconnections.model;

public class FinancialConnectionsSessionManifest {
    public enum Pane {
        CONSENT,
        MANUAL_ENTRY
    }

    public enum AccountDisconnectionMethod {
        DASHBOARD,
        SUPPORT,
        EMAIL,
        LINK,
        UNKNOWN
    }
}
