package app.analytics;

import Hb.i_2;

import Rb.k_2;

import q6.c_2;
import q6.o_2;

/**
 * Groups the executor, the request factory and the work context that analytics jobs need.
 */
public final class AnalyticsContext {
    public final o_2 executor;
    public final c_2 requestFactory;
    public final i_2 workContext;

    public AnalyticsContext(o_2 analyticsRequestExecutor, c_2 analyticsRequestFactory, i_2 workContext) {
        // All three dependencies must be non-null; the checks throw at construction instead of at
        // first use.
        k_2.f(analyticsRequestExecutor, "analyticsRequestExecutor");
        k_2.f(analyticsRequestFactory, "analyticsRequestFactory");
        k_2.f(workContext, "workContext");
        this.executor = analyticsRequestExecutor;
        this.requestFactory = analyticsRequestFactory;
        this.workContext = workContext;
    }
}
