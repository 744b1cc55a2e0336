package app.billing;

import app.payment.stripe.StripePaymentController;

import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

import java.util.HashSet;
import java.util.Set;

/**
 * What the app's screens share while it runs: the Stripe payment controller a payment screen set
 * up, the store of what was already shown to the user, and the ids of the bookings rated since the
 * app started (the home sheet offers no rating form for those).
 */
public final class AppInstance {
    private static final AppInstance instance = new AppInstance();

    public StripePaymentController stripePaymentController;

    private final Set<Integer> ratedBookingIds = new HashSet<>();

    public static AppInstance getInstance() {
        return instance;
    }

    public static ShownEventsStore getShownEventsStore() {
        return new ShownEventsStore(App.appContext);
    }

    public Set<Integer> ratedBookingIds() {
        return ratedBookingIds;
    }
}
