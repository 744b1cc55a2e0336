package link.events;

import core.Unit;

import collections.PassengerGroup;

import coroutines.Continuation;

import state.CoroutineState;

import impl.ContinuationImpl;

import functions.ErrorCallback;

import results.Checks;

import scope.CoroutineScope;

import io.sentry.config.a_2;

import java.util.Map;

import analytics.AnalyticsRequestExecutor;
import analytics.AnalyticsRequestFactory;

/**
 * One-shot coroutine body that sends a single Link analytics event through the reporter's
 * executor.
 */
public final class ReportLinkEventJob extends ContinuationImpl implements ErrorCallback {

    public final LinkEventsReporter reporter;

    public final a_2 event;

    public final Map params;

    public ReportLinkEventJob(LinkEventsReporter reporter, a_2 event, Map params, Continuation continuation) {
        super(2, continuation);
        this.reporter = reporter;
        this.event = event;
        this.params = params;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Builds a fresh copy bound to the continuation, so each invocation runs with its own
        // state.
        ReportLinkEventJob job = (ReportLinkEventJob) create(continuation, coroutineScope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Copies reporter, event and params; the new job carries the given continuation.
        return new ReportLinkEventJob(this.reporter, this.event, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState coroutineState = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any request is sent.
        Checks.throwOnFailure(obj);
        AnalyticsRequestExecutor analyticsRequestExecutor = reporter.analyticsRequestExecutor;
        AnalyticsRequestFactory analyticsRequestFactory = reporter.requestFactory;

        a_2 linkEvent = this.event;
        Map map = this.params;
        // A null params map is replaced with PassengerGroup.INSTANCE so the factory always
        // receives a map.
        if (map == null) {
            map = PassengerGroup.INSTANCE;
        }
        // Fire-and-forget: the executor sends asynchronously and this job returns without waiting.
        analyticsRequestExecutor.executeAsync(analyticsRequestFactory.createRequest(linkEvent, map));
        return Unit.INSTANCE;
    }
}
