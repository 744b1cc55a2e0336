// Stand-in for Stripe's ApiResultCallback: told the result of a request, or its failure.
package stripeclient;

import net.gardanex.ApiException;

import outcomes.StripeResult;

public interface ResultListener {
    void onError(ApiException apiException);

    void onSuccess(StripeResult stripeResult);
}
