/*
 * Base for payment sheet analytics events, which supply parameters and link availability;
 * errorTypeName labels an exception by which of three l6 types it is, and as unknown otherwise.
 */
package app.paymentsheet.analytics;

import java.util.Map;

public abstract class AnalyticsEvent implements q6.a_2 {

    public abstract Map getParams();

    public abstract boolean isLinkAvailable();

    public static final String errorTypeName(com.stripe.android.core.exception.StripeException exception) {
        return exception instanceof l6.b_2 ? "apiError" :
               exception instanceof l6.a_2 ? "connectionError" :
               exception instanceof l6.c_2 ? "invalidRequestError" : "unknown";
    }
}
