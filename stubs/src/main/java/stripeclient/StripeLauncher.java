// Stand-in for Stripe's Stripe client: confirming a payment intent (request code 50000) or a setup
// intent (50001) starts the confirmation screen for a result; once the host hands the result back,
// launch reads it and tells the callback. It runs the request at once rather than on a worker.
package stripeclient;

import android.app.Activity;
import android.content.Context;

import net.gardanex.ApiException;

import stripemodel.ConfirmPaymentIntentParams;
import t7.m_2;

public final class StripeLauncher {
    public final StripeApi api;

    /**
     * The context is ignored here, though Stripe's client builds its API handlers from it.
     */
    public StripeLauncher(Context context, String publishableKey, String stripeAccountId) {
        this.api = new StripeApi(publishableKey, stripeAccountId);
    }

    /** confirmPayment: starts the confirmation of the payment intent the params name. */
    public static void confirm(StripeLauncher stripe, Activity activity, m_2 params) {
        stripe.api.startConfirmation(activity, params.clientSecret, 50000);
    }

    /** confirmSetupIntent: starts the confirmation of the setup intent the params name. */
    public static void confirmPaymentIntent(StripeLauncher stripe, Activity activity, ConfirmPaymentIntentParams params) {
        stripe.api.startSetupConfirmation(activity, params.clientSecret, params.paymentMethodCreateParams, 50001);
    }

    /** executeAsync: runs the request and gives its result, or its failure, to the callback. */
    public void launch(ResultListener callback, ActivityResultRequest request) {
        outcomes.StripeResult result;
        try {
            result = request.invoke();
        } catch (ApiException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(result);
    }
}
