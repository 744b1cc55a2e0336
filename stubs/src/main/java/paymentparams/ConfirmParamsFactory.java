// Stand-in for the companion of Stripe's ConfirmSetupIntentParams: create, the params that confirm
// a setup intent with a new payment method.
package paymentparams;

import stripemodel.ConfirmPaymentIntentParams;
import t7.e1_2;

public final class ConfirmParamsFactory {
    private ConfirmParamsFactory() {
    }

    public static ConfirmPaymentIntentParams create(e1_2 paymentMethodCreateParams, String clientSecret) {
        return new ConfirmPaymentIntentParams(clientSecret, paymentMethodCreateParams);
    }
}
