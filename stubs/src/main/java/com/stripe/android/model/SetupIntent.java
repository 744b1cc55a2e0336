// Stand-in for Stripe's SetupIntent: its id, and its status, payment method, next action and last
// error once known (null until then).
package com.stripe.android.model;

public final class SetupIntent implements StripeIntent {
    public final String id;
    public StripeIntent.Status status;
    public t7.R0_2 paymentMethod;
    public Object nextAction;
    public StripeIntent.Error lastError;

    public SetupIntent(String id) {
        this.id = id;
    }

    @Override
    public t7.R0_2 attachedPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public Object nextActionData() {
        return nextAction;
    }

    @Override
    public StripeIntent.Status intentStatus() {
        return status;
    }
}
