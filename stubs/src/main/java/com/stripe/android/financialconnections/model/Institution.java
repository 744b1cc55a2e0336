// Stand-in for Stripe Financial Connections' Institution: a bank the user can link.
package com.stripe.android.financialconnections.model;

public class Institution {
    public final String id;
    public final String name;

    public Institution(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
