/*
 * Routes link events to analytics. report writes a debug log line and then launches a
 * ReportLinkEventJob, which reads this reporter's analyticsRequestExecutor and requestFactory
 * fields. The constructor rejects null for each of its five arguments.
 */
package link.events;

import kotlin.coroutines.CoroutineContext;

import runtime.TypeChecks;

import kotlinx.coroutines.CoroutineScopeKt;

import scopes.Launcher;

import io.sentry.config.a_2;

import com.stripe.android.core.Logger;

import java.util.Map;

import q6.o_2;

import timing.DurationProvider;

import payments.PaymentAnalyticsRequestFactory;

public final class LinkEventsReporter {

    public final o_2 analyticsRequestExecutor;
    public final PaymentAnalyticsRequestFactory requestFactory;
    public final CoroutineContext workContext;
    public final Logger logger;
    public final DurationProvider durationProvider;

    public LinkEventsReporter(o_2 analyticsRequestExecutor, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, CoroutineContext workContext, Logger logger, DurationProvider durationProvider) {
        TypeChecks.checkNotNullParameter(analyticsRequestExecutor, "analyticsRequestExecutor");
        TypeChecks.checkNotNullParameter(paymentAnalyticsRequestFactory, "paymentAnalyticsRequestFactory");
        TypeChecks.checkNotNullParameter(workContext, "workContext");
        TypeChecks.checkNotNullParameter(logger, "logger");
        TypeChecks.checkNotNullParameter(durationProvider, "durationProvider");
        this.analyticsRequestExecutor = analyticsRequestExecutor;
        this.requestFactory = paymentAnalyticsRequestFactory;
        this.workContext = workContext;
        this.logger = logger;
        this.durationProvider = durationProvider;
    }

    public final void report(a_2 linkEvent, Map profile) {
        // The event text comes from linkEvent.a(), and the map is appended by string
        // concatenation, so a null profile prints as "null".
        String str = "Link event: " + linkEvent.a() + " " + profile;
        logger.debug(str);
        // Each call builds a new CoroutineScope from workContext, and the profile map is handed to
        // the job unchanged, including when it is null.
        Launcher.launch(CoroutineScopeKt.CoroutineScope(workContext), null, 0, new ReportLinkEventJob(this, linkEvent, profile, null), 3);
    }
}
