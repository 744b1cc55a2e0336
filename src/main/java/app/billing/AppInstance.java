package app.billing;

import app.payment.stripe.StripePaymentController;

import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

/**
 * What the app's screens share while it runs: the Stripe payment controller a payment screen set
 * up, and the store of what was already shown to the user.
 */
public final class AppInstance {
    private static final AppInstance instance = new AppInstance();

    public StripePaymentController stripePaymentController;

    public static AppInstance getInstance() {
        return instance;
    }

    public static ShownEventsStore getShownEventsStore() {
        return new ShownEventsStore(App.appContext);
    }
}
