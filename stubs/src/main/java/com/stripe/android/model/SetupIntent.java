// Stand-in for Stripe's SetupIntent, as far as its id.
package com.stripe.android.model;

public final class SetupIntent implements StripeIntent {
    public final String id;

    public SetupIntent(String id) {
        this.id = id;
    }
}
