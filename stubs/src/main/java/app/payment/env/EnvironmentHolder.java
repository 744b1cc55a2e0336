// Stand-in for Stripe's Logger companion: the logger Google Pay uses by default, here the app's.
package app.payment.env;

import logging.Logger;

public final class EnvironmentHolder {
    public static final Logger defaultEnv = new Logger();

    private EnvironmentHolder() {
    }
}
