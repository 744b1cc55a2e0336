// Stand-in for Stripe's ConfirmSetupIntentParams, under the name the code imports: the setup
// intent to confirm (its client secret) and the payment method to create for it.
package stripemodel;

import t7.e1_2;

public final class ConfirmPaymentIntentParams {
    public final String clientSecret;
    public final e1_2 paymentMethodCreateParams;

    public ConfirmPaymentIntentParams(String clientSecret, e1_2 paymentMethodCreateParams) {
        this.clientSecret = clientSecret;
        this.paymentMethodCreateParams = paymentMethodCreateParams;
    }
}
