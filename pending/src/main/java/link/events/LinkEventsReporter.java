package link.events;

import coroutines.WorkContext;

import checks.TypeChecks;

import scope.Coroutines;

import io.sentry.config.a_2;

import logging.Logger;

import java.util.Map;

import analytics.AnalyticsRequestExecutor;

import timing.DurationProvider;

import payments.PaymentAnalyticsRequestFactory;

/**
 * Logs and dispatches Link analytics events on the given work context.
 */
public final class LinkEventsReporter {

    public final AnalyticsRequestExecutor analyticsRequestExecutor;
    public final PaymentAnalyticsRequestFactory requestFactory;
    public final WorkContext workContext;
    public final Logger logger;
    public final DurationProvider durationProvider;

    /**
     * Every dependency is required; a null argument fails at construction rather than when the
     * first event is reported.
     */
    public LinkEventsReporter(AnalyticsRequestExecutor analyticsRequestExecutor, PaymentAnalyticsRequestFactory paymentAnalyticsRequestFactory, WorkContext workContext, Logger logger, DurationProvider durationProvider) {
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
        // The log line includes the full profile map, for example "Link event: x {k=v}", and
        // prints "null" when no map is given.
        String str = "Link event: " + linkEvent.a() + " " + profile;
        logger.log(str);
        // Launched on a scope built from workContext, so report returns before the request is
        // made.
        Coroutines.launch(Coroutines.scopeOf(workContext), null, 0, new ReportLinkEventJob(this, linkEvent, profile, null), 3);
    }
}
