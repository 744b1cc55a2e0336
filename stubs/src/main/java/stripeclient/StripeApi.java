// Stand-in for Stripe's PaymentController: starts the confirmation screen of an intent for a
// result, and reads the result the screen gives back. No intent is confirmed unless a test's own
// call puts its client secret in confirmed; the intent's id is the client secret's first part.
package stripeclient;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.model.SetupIntent;

import java.util.HashSet;
import java.util.Set;

import model.PaymentIntent;

import net.gardanex.ApiException;
import net.gardanex.DefaultApiException;

public final class StripeApi {
    public static final String ACTION_CONFIRM = "com.stripe.android.CONFIRM_INTENT";
    public static final String EXTRA_CLIENT_SECRET = "client_secret";
    public static final Set<String> confirmed = new HashSet<>();

    public final String publishableKey;
    public final String stripeAccountId;

    public StripeApi(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public void startConfirmation(Activity activity, String clientSecret, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_CONFIRM).putExtra(EXTRA_CLIENT_SECRET, clientSecret), requestCode);
    }

    public PaymentIntentResult getPaymentIntentResult(Intent data) throws ApiException {
        return new PaymentIntentResult(new PaymentIntent(confirmedId(data), data.getStringExtra(EXTRA_CLIENT_SECRET)));
    }

    public SetupIntentResult getSetupIntentResult(Intent data) throws ApiException {
        return new SetupIntentResult(new SetupIntent(confirmedId(data)));
    }

    private static String confirmedId(Intent data) throws ApiException {
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        if (clientSecret == null || !confirmed.contains(clientSecret)) {
            throw new DefaultApiException("The payment could not be confirmed.", null);
        }
        int end = clientSecret.indexOf("_secret_");
        return end < 0 ? clientSecret : clientSecret.substring(0, end);
    }
}
