// Stand-in for Stripe Financial Connections' session manifest, as far as its panes (the screens
// of the bank-account linking flow) and its ways of disconnecting an account.
package com.stripe.android.financialconnections.model;

public class FinancialConnectionsSessionManifest {
    // Added for app.linkverification: the institution the user picked (null before one is).
    public Institution H;

    // Added for app.linkverification: whether the session allows manual entry (null when unknown).
    public Boolean U;

    // Added for app.linkverification: the account holder's email (accountholderCustomerEmailAddress).
    public String C;

    // Added for app.linkverification: the business name shown to the consumer.
    public String J;

    // Added for app.shared.helpers.DialogUtils: the connected platform's name, shown without a
    // business name.
    public String L;

    // Added for app.util.ViewExtensions: the experiment assignments by experiment name (null when the
    // session has none), the assignment event id and the account holder id (accountholderToken).
    public java.util.Map<String, String> N;

    public String I;

    public String F;

    public enum Pane {
        CONSENT,
        MANUAL_ENTRY,
        LINK_ACCOUNT_PICKER,
        // Added for app.shared.helpers.DialogUtils: the account picker's and link verification's
        // panes.
        ACCOUNT_PICKER,
        NETWORKING_LINK_VERIFICATION
    }

    public enum AccountDisconnectionMethod {
        DASHBOARD,
        SUPPORT,
        EMAIL,
        LINK,
        UNKNOWN
    }
}
