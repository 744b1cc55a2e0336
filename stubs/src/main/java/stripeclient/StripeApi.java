// Stand-in for Stripe's PaymentController: starts the confirmation screen of an intent for a
// result, and reads the result the screen gives back. No intent is confirmed unless a test's own
// call puts its client secret in confirmed; the intent's id is the client secret's first part.
// Stripe keeps the payment method a setup intent is confirmed with, which the app's backend reads
// (setupIntentPaymentMethod, in the form of Stripe's API).
package stripeclient;

import android.app.Activity;
import android.content.Intent;

import com.stripe.android.model.SetupIntent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import model.PaymentIntent;

import net.gardanex.ApiException;
import net.gardanex.DefaultApiException;

import org.json.JSONException;
import org.json.JSONObject;

import stripemodel.CardParams;
import t7.e1_2;

public final class StripeApi {
    public static final String ACTION_CONFIRM = "com.stripe.android.CONFIRM_INTENT";
    public static final String EXTRA_CLIENT_SECRET = "client_secret";
    public static final Set<String> confirmed = new HashSet<>();
    /** The payment method each setup intent's confirmation was started with, by client secret. */
    private static final Map<String, e1_2> setupMethods = new HashMap<>();

    public final String publishableKey;
    public final String stripeAccountId;

    public StripeApi(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public void startConfirmation(Activity activity, String clientSecret, int requestCode) {
        activity.startActivityForResult(new Intent(ACTION_CONFIRM).putExtra(EXTRA_CLIENT_SECRET, clientSecret), requestCode);
    }

    /** Starts the confirmation of a setup intent with the payment method to create for it. */
    public void startSetupConfirmation(Activity activity, String clientSecret, e1_2 method, int requestCode) {
        setupMethods.put(clientSecret, method);
        startConfirmation(activity, clientSecret, requestCode);
    }

    /**
     * The payment method of the confirmed setup intent [intentId] as Stripe's API gives it (type,
     * its card or sepa_debit details, metadata), or null while that intent is not confirmed.
     */
    public static JSONObject setupIntentPaymentMethod(String intentId) throws JSONException {
        for (Map.Entry<String, e1_2> entry : setupMethods.entrySet()) {
            if (!entry.getKey().startsWith(intentId + "_secret_") || !confirmed.contains(entry.getKey())) {
                continue;
            }
            e1_2 method = entry.getValue();
            JSONObject details = new JSONObject();
            if (method.card != null) {
                CardParams card = method.card;
                String number = card.number;
                // Only Visa, Mastercard and Amex are told apart here, so a Discover or JCB number
                // gives unknown where Stripe names its network; 4242424242424242 with expiry 12/25
                // gives visa, last4 4242, exp_year 2025.
                details.put("brand", number.startsWith("4") ? "visa" : number.matches("5[1-5].*|2[2-7].*") ? "mastercard"
                        : number.matches("3[47].*") ? "amex" : "unknown").put("last4", number.substring(number.length() - 4))
                        .put("exp_month", card.expiryMonth).put("exp_year", card.expiryYear < 100 ? 2000 + card.expiryYear : card.expiryYear);
            } else if (method.sepaDebit != null) {
                String iban = method.sepaDebit.iban.replace(" ", "");
                details.put("country", iban.substring(0, 2)).put("bank_code", iban.substring(4, 9)).put("branch_code", iban.substring(9, 14))
                        .put("last4", iban.substring(iban.length() - 4));
            }
            return new JSONObject().put("id", "pm_" + intentId).put("type", method.type.l).put(method.type.l, details)
                    .put("billing_details", new JSONObject().put("name", method.billingDetails == null ? null : method.billingDetails.getName()))
                    .put("metadata", new JSONObject(method.metadata == null ? new HashMap<>() : method.metadata));
        }
        return null;
    }

    public PaymentIntentResult getPaymentIntentResult(Intent data) throws ApiException {
        return new PaymentIntentResult(new PaymentIntent(confirmedId(data), data.getStringExtra(EXTRA_CLIENT_SECRET)));
    }

    public SetupIntentResult getSetupIntentResult(Intent data) throws ApiException {
        return new SetupIntentResult(new SetupIntent(confirmedId(data)));
    }

    private static String confirmedId(Intent data) throws ApiException {
        String clientSecret = data.getStringExtra(EXTRA_CLIENT_SECRET);
        // A result is read only for a client secret a test put in confirmed; Stripe's controller
        // fetches the intent from its API instead.
        if (clientSecret == null || !confirmed.contains(clientSecret)) {
            throw new DefaultApiException("The payment could not be confirmed.", null);
        }
        int end = clientSecret.indexOf("_secret_");
        return end < 0 ? clientSecret : clientSecret.substring(0, end);
    }
}
