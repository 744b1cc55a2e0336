// Stand-in for Stripe's payment sheet EventReporter, as far as its Mode: which payment sheet
// reports the event, named in the event by its code.
package com.stripe.android.paymentsheet.analytics;

public interface EventReporter {
    enum Mode {
        Complete("complete"),
        Custom("custom");

        public final String code;

        Mode(String code) {
            this.code = code;
        }

        @Override
        public String toString() {
            return code;
        }
    }
}
