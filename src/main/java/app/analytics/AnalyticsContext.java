/*
 * Bundles the request executor, the request factory and a CoroutineContext into one immutable
 * value that jobs such as AddressDataSubmitJob read from.
 */
package app.analytics;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import q6.c_2;
import q6.o_2;

public final class AnalyticsContext {
    public final o_2 executor;
    public final c_2 requestFactory;
    public final CoroutineContext workContext;

    /**
     * Intrinsics.checkNotNullParameter throws for a null argument, so every constructed instance
     * has all three final fields set.
     */
    public AnalyticsContext(o_2 analyticsRequestExecutor, c_2 analyticsRequestFactory, CoroutineContext workContext) {
        Intrinsics.checkNotNullParameter(analyticsRequestExecutor, "analyticsRequestExecutor");
        Intrinsics.checkNotNullParameter(analyticsRequestFactory, "analyticsRequestFactory");
        Intrinsics.checkNotNullParameter(workContext, "workContext");
        this.executor = analyticsRequestExecutor;
        this.requestFactory = analyticsRequestFactory;
        this.workContext = workContext;
    }
}
