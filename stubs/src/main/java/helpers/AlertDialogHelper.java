// Stand-in for Stripe's StripeJsonUtils.optString: the string under a key, or null when the key is
// absent, JSON null, empty or the text "null".
package helpers;

import org.json.JSONObject;

public final class AlertDialogHelper {
    private AlertDialogHelper() {
    }

    public static String optStringOrNull(String name, JSONObject json) {
        String value = json.optString(name);
        return value.isEmpty() || "null".equals(value) ? null : value;
    }
}
