// Stand-in for Stripe's PaymentIntentResult: the payment intent a confirmation ended with.
package stripeclient;

import model.PaymentIntent;

import outcomes.StripeResult;

public final class PaymentIntentResult extends StripeResult {
    /**
     * Stripe's result also carries an outcome code; this one has none.
     */
    public final PaymentIntent paymentIntent;

    public PaymentIntentResult(PaymentIntent paymentIntent) {
        this.paymentIntent = paymentIntent;
    }
}
