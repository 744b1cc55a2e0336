// Stand-in for Stripe's conversion of the Google Pay billing address configuration into the
// parameters of a Google Pay request.
package conversions;

import app.fraud.ViewConfig;
import settings.AddressParameters;

public final class Converters {
    private Converters() {
    }

    /** The address format is kept as ordinal + 1: 1 is the minimal address, 2 the full one. */
    public static AddressParameters toAddressParameters(ViewConfig config) {
        return new AddressParameters(config.isRequired, config.format == 2 ? "FULL" : "MIN",
                config.isPhoneNumberRequired);
    }
}
