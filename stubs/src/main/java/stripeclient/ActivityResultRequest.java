// Stand-in for the request Stripe's client runs on a confirmation result (its onPaymentResult and
// onSetupResult lambdas): kind 0 reads a payment intent result, any other kind a setup intent
// result, from the result intent.
package stripeclient;

import android.content.Intent;

import net.gardanex.ApiException;

import outcomes.StripeResult;

public final class ActivityResultRequest {
    public final StripeLauncher stripe;
    public final Intent data;
    public final int kind;

    public ActivityResultRequest(StripeLauncher stripe, Intent data, Object continuation, int kind) {
        this.stripe = stripe;
        this.data = data;
        this.kind = kind;
    }

    public StripeResult invoke() throws ApiException {
        return kind == 0 ? stripe.api.getPaymentIntentResult(data) : stripe.api.getSetupIntentResult(data);
    }
}
