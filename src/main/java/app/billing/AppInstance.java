package app.billing;

import android.content.Context;

import androidx.activity.ComponentActivity;

import app.contact.PaymentConfig2;
import app.payment.stripe.StripePaymentController;

import app.propositions.ui.PropositionListController;

import app.territory.TerritoryManager;

import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

import java.util.HashSet;
import java.util.Set;

/**
 * What the app's screens share while it runs: the Stripe payment controller a payment screen set
 * up, the store of what was already shown to the user, and the ids of the bookings rated since the
 * app started (the home sheet offers no rating form for those). Where the territory pays
 * through Payzone or PayPal rather than Stripe, the proposition controller running those payments
 * is kept here too.
 */
public final class AppInstance {
    private static final AppInstance instance = new AppInstance();

    public StripePaymentController paymentController;

    private final Set<Integer> ratedBookingIds = new HashSet<>();

    public static AppInstance getInstance() {
        return instance;
    }

    public static ShownEventsStore getShownEventsStore() {
        return new ShownEventsStore(App.appContext);
    }

    /** A payment screen takes the Stripe controller over: the controller confirms in that screen. */
    public void register(ComponentActivity activity) {
        if (stripeController() != null) {
            paymentController.initialize(activity);
        }
    }

    /**
     * The Stripe controller of the current territory, as the pending PaymentStateHandler chooses it:
     * none when the territory pays through Payzone or has no Stripe, else one kept while its key stays.
     */
    public StripePaymentController stripeController() {
        PaymentConfig2 payment = TerritoryManager.currentTerritory.payment;
        if (payment.payzone.getEnabled() || !payment.stripe.enabled) {
            paymentController = null;
        } else if (paymentController == null || !payment.stripe.getToken().equals(paymentController.publishableKey)) {
            paymentController = new StripePaymentController();
            paymentController.publishableKey = payment.stripe.getToken();
            paymentController.accountId = payment.stripe.getAccountId().isEmpty() ? null : payment.stripe.getAccountId();
        }
        return paymentController;
    }

    /** The store of what was shown, under the name the search suggestions read it by. */
    public static ShownEventsStore get() {
        return getShownEventsStore();
    }

    /** The store of what was shown, under the name the suggestion history reads it by. */
    public static ShownEventsStore getStore() {
        return getShownEventsStore();
    }

    /** The application's context, for the strings and colours of views built outside a screen. */
    public static Context getContext() {
        return App.appContext;
    }

    public Set<Integer> ratedBookingIds() {
        return ratedBookingIds;
    }

    public static AppInstance instance() {
        return instance;
    }

    /** The app's preferences, where the shown-events store keeps what it saves. */
    public Object getPreferences() {
        return getShownEventsStore().preferences;
    }

    public StripePaymentController getStripeProvider() {
        return paymentController;
    }

    /** The session's payment account: the Stripe controller set up for the territory, if any. */
    public StripePaymentController getPaymentAccount() {
        return paymentController;
    }

    public PropositionListController propositionController;
}
