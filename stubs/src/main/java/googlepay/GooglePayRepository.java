// Stand-in for Stripe's Google Pay repository: what it asks Google Pay for. It confirms no
// payment itself.
package googlepay;

import android.content.Context;
import logging.Logger;
import settings.AddressParameters;

/**
 * This stub only keeps its constructor arguments, with no isReady() check against Google Pay as
 * Stripe's repository has.
 */
public class GooglePayRepository {
    public final Context context;
    public final GooglePayEnvironment environment;
    public final AddressParameters addressParameters;
    public final boolean existingPaymentMethodRequired;
    public final boolean allowCreditCards;
    public final Logger logger;

    public GooglePayRepository(Context context, GooglePayEnvironment environment, AddressParameters addressParameters, boolean existingPaymentMethodRequired, boolean allowCreditCards, Logger logger) {
        this.context = context;
        this.environment = environment;
        this.addressParameters = addressParameters;
        this.existingPaymentMethodRequired = existingPaymentMethodRequired;
        this.allowCreditCards = allowCreditCards;
        this.logger = logger;
    }
}
