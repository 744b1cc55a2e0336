// Stand-in for Stripe Financial Connections' PartnerAccount: an account the user can
// pick, with its id (n) and whether it may be selected (x; null when the API does not say).
package com.stripe.android.financialconnections.model;

public class x_2 {
    public final String n;
    public final Boolean x;

    public x_2(String id, Boolean allowSelection) {
        this.n = id;
        this.x = allowSelection;
    }
}
