/*
 * Checks how AnalyticsEvent.errorTypeName names errors: each of the three exception classes built
 * here has its own fixed name, and a plain StripeException of any other kind falls back to
 * unknown.
 */
package app.paymentsheet.analytics;

import static org.junit.Assert.assertEquals;

import com.stripe.android.core.exception.StripeException;
import org.junit.Test;

public class AnalyticsEventTest {
    @Test
    public void knownStripeErrorsHaveStableNamesAndOthersAreUnknown() {
        assertEquals("apiError", AnalyticsEvent.errorTypeName(new l6.b_2("server error", null)));
        assertEquals("connectionError", AnalyticsEvent.errorTypeName(new l6.a_2("offline", null)));
        assertEquals("invalidRequestError", AnalyticsEvent.errorTypeName(new l6.c_2("bad amount", null)));
        assertEquals("unknown", AnalyticsEvent.errorTypeName(new StripeException("other", 0, null)));
    }
}
