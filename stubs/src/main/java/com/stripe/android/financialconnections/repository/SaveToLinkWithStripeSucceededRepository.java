// Stand-in for Stripe Financial Connections' SaveToLinkWithStripeSucceededRepository: remembers
// whether saving the accounts to Link succeeded (g sets it).
package com.stripe.android.financialconnections.repository;

public class SaveToLinkWithStripeSucceededRepository {
    private volatile Boolean succeeded;

    public void g(boolean succeeded) {
        this.succeeded = succeeded;
    }

    /** The value set last, or null when none was. */
    public Boolean get() {
        return succeeded;
    }
}
