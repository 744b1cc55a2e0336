// Stand-in for Stripe's PaymentAnalyticsRequestFactory, the analytics request factory of the
// payment SDK: an analytics request for an event carries the event's name, the publishable key and
// the products in use.
package payments;

import android.content.Context;

import com.stripe.android.networking.PaymentAnalyticsEvent;

import java.util.HashMap;
import java.util.Set;

public class PaymentAnalyticsRequestFactory extends q6.c_2 {
    public final String publishableKey;
    public final Set productUsage;

    public PaymentAnalyticsRequestFactory(Context context, String publishableKey, Set productUsage) {
        this.publishableKey = publishableKey;
        this.productUsage = productUsage;
    }

    /** createRequest with its defaults: the optional parameters (bits 2 to 16) are left out. */
    public static HashMap<String, Object> createRequest(PaymentAnalyticsRequestFactory factory, PaymentAnalyticsEvent event, Object first, Object second, Object third, int defaults) {
        // Builds only these three entries and ignores first, second and third, while the library's
        // request also carries device, OS and SDK fields.
        HashMap<String, Object> request = new HashMap<>();
        request.put("event", event.eventName);
        request.put("publishable_key", factory.publishableKey);
        request.put("product_usage", factory.productUsage);
        return request;
    }
}
