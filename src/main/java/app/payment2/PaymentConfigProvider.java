package app.payment2;

import app.inject.ContextProvider;

import app.rating.RideRatingForm;

import runtime.TypeChecks;

import inject.Provider;

import app.config.PrefsReader;

import configuration.PaymentConfiguration;

import android.app.Application;
import android.content.Context;

/**
 * One provider class serves two bindings, chosen by kind: 0 yields the payment configuration, any
 * other value yields the Application.
 */
public final class PaymentConfigProvider implements ContextProvider {

    public final int kind;
    public final RideRatingForm module;
    public final Provider contextProvider;

    public PaymentConfigProvider(RideRatingForm module, ContextProvider contextProvider, int kind) {
        this.kind = kind;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The value of kind is fixed per instance, so each instance always returns the same type
        // of object.
        switch (kind) {
            case 0: {
                Context appContext = (Context) contextProvider.get();
                module.getClass();
                TypeChecks.parameterNotNull(appContext, "appContext");
                PaymentConfiguration paymentConfiguration = PaymentConfiguration.instance;
                // A PaymentConfiguration already held in the static instance wins over preferences, so
                // preferences are read at most once per process after a successful restore.
                if (paymentConfiguration == null) {
                    // Restore the configuration saved in preferences
                    PrefsReader preferences = new PrefsReader(appContext);
                    String publishableKey = preferences.prefs.getString("key_publishable_key", null);
                    PaymentConfiguration savedConfig = null;
                    // The account id is optional and may stay null; only the publishable key
                    // decides whether a saved configuration exists.
                    if (publishableKey != null) {
                        String stripeAccountId = preferences.prefs.getString("key_account_id", null);
                        savedConfig = new PaymentConfiguration(publishableKey, stripeAccountId);
                    }
                    // With no saved publishable key there is nothing to fall back to, so callers
                    // get an exception instead of a null config.
                    if (savedConfig == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    paymentConfiguration = savedConfig;
                    // Caching the restored config lets later calls skip the preferences read.
                    PaymentConfiguration.instance = paymentConfiguration;
                }
                return paymentConfiguration;
            }
            // Every kind other than 0 lands here, so an unexpected kind silently returns the
            // Application.
            default: {
                Application app = (Application) contextProvider.get();
                module.getClass();
                TypeChecks.parameterNotNull(app, "application");
                return app;
            }
        }
    }

}
