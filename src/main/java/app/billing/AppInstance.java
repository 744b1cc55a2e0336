/*
 * An eagerly created singleton whose constructor subscribes a PaymentStateHandler to the
 * TerritoryManager, so the payment providers follow the selected territory from the first access
 * on. Screens read the Stripe and Payzone controllers through it, and a payment screen calls
 * register to bind the handler's launchers to itself. The static store accessors each build a
 * fresh ShownEventsStore over the application context. The rated-booking set lives only in memory
 * and starts empty in each process.
 */
package app.billing;

import android.content.Context;

import androidx.activity.ComponentActivity;

import app.payment.stripe.PaymentStateHandler;
import app.payment.stripe.StripePaymentController;

import app.propositions.ui.PropositionListController;

import app.territory.TerritoryManager;

import app2.ShownEventsStore;

import io.ralbetia.padamvx.App;

import java.util.HashSet;
import java.util.Set;

/**
 * What the app's screens share while it runs: the territory's payment providers (the Stripe
 * controller, or the proposition controller paying on the Payzone page, as the PaymentStateHandler
 * chooses them when a territory is selected), the store of what was already shown to the user, and
 * the ids of the bookings rated since the app started (the home sheet offers no rating form for
 * those).
 */
public final class AppInstance {
    /**
     * Built during class initialization, so the subscription happens the first time any member of
     * this class is used.
     */
    private static final AppInstance instance = new AppInstance();

    /**
     * A cache of paymentState.controller refreshed only by stripeController(), which register also
     * calls; before that it is null.
     */
    public StripePaymentController paymentController;

    /** Kept here, since the territory manager holds its subscribers weakly. */
    private final PaymentStateHandler paymentState = new PaymentStateHandler();

    private AppInstance() {
        // Runs once, since the private constructor is called only for the static instance.
        TerritoryManager.subscribe(paymentState);
    }

    /**
     * Returned as is, not copied, so callers add rated ids to this very set.
     */
    private final Set<Integer> ratedBookingIds = new HashSet<>();

    public static AppInstance getInstance() {
        return instance;
    }

    public static ShownEventsStore getShownEventsStore() {
        // Every call builds a new store rather than reusing one.
        return new ShownEventsStore(App.appContext);
    }

    /** A payment screen takes the territory's providers over: they confirm and open pay pages in that screen. */
    public void register(ComponentActivity activity) {
        stripeController();
        paymentState.bindLaunchers(activity);
    }

    /** The Stripe controller of the current territory: none when it pays through Payzone or has no Stripe. */
    public StripePaymentController stripeController() {
        // Assignment and return in one expression: every call refreshes the cached field.
        return paymentController = paymentState.controller;
    }

    /** The controller paying on the territory's Payzone page, where it has one. */
    public PropositionListController getPropositionController() {
        return paymentState.primaryState;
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
        // Also builds a new store just to read its preferences field.
        return getShownEventsStore().preferences;
    }

    public StripePaymentController getStripeProvider() {
        // Returns the cached field without refreshing it; call stripeController() first for the
        // current territory's controller.
        return paymentController;
    }

    /** The session's payment account: the Stripe controller set up for the territory, if any. */
    public StripePaymentController getPaymentAccount() {
        return paymentController;
    }
}
