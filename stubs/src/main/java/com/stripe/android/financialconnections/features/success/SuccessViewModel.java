// Stand-in for Stripe Financial Connections' SuccessViewModel, as far as its logger.
package com.stripe.android.financialconnections.features.success;

import com.stripe.android.core.Logger;

public class SuccessViewModel {
    public final Logger logger;

    public SuccessViewModel(Logger logger) {
        this.logger = logger;
    }
}
