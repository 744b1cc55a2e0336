// Stand-in for Stripe's SetupIntentResult: the setup intent a confirmation ended with.
package stripeclient;

import com.stripe.android.model.SetupIntent;

import outcomes.StripeResult;

public final class SetupIntentResult extends StripeResult {
    /**
     * Stripe's result also carries an outcome code; this one has none.
     */
    public final SetupIntent setupIntent;

    public SetupIntentResult(SetupIntent setupIntent) {
        this.setupIntent = setupIntent;
    }
}
