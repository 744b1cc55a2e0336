// Stand-in for Stripe's PaymentAnalyticsEvent: the analytics events the code sends, by name.
package com.stripe.android.networking;

public enum PaymentAnalyticsEvent {
    GooglePayLauncherInit("googlepaylauncher_init");

    public final String eventName;

    PaymentAnalyticsEvent(String eventName) {
        this.eventName = eventName;
    }
}
