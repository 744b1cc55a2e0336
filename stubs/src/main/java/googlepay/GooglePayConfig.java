// Stand-in for Stripe's Google Pay launcher configuration: the environment, the merchant's country,
// the billing address it asks for, and which payment methods Google Pay may offer.
package googlepay;

import app.fraud.ViewConfig;

public class GooglePayConfig {
    public final GooglePayEnvironment environment;
    public final String countryCode;
    public final ViewConfig addressConfig;
    public final boolean paymentMethodRequired;
    public final boolean creditCardsAllowed;

    public GooglePayConfig(GooglePayEnvironment environment, String countryCode, ViewConfig addressConfig,
            boolean paymentMethodRequired, boolean creditCardsAllowed) {
        this.environment = environment;
        this.countryCode = countryCode;
        this.addressConfig = addressConfig;
        this.paymentMethodRequired = paymentMethodRequired;
        this.creditCardsAllowed = creditCardsAllowed;
    }

    /** The same, also given the merchant's name and whether an email is asked for (not kept). */
    public GooglePayConfig(GooglePayEnvironment environment, String countryCode, String merchantName, boolean emailRequired,
            ViewConfig addressConfig, boolean paymentMethodRequired, boolean creditCardsAllowed) {
        this(environment, countryCode, addressConfig, paymentMethodRequired, creditCardsAllowed);
    }
}
