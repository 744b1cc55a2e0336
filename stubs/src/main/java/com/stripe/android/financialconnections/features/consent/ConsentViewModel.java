// Stand-in for Stripe Financial Connections' ConsentViewModel, as far as its logger (k).
package com.stripe.android.financialconnections.features.consent;

import com.stripe.android.core.Logger;

public class ConsentViewModel {
    public final Logger k;

    public ConsentViewModel(Logger logger) {
        this.k = logger;
    }
}
