/*
 * Runs one link-event report as a coroutine body. create copies the reporter, event and params
 * into a fresh job bound to the given continuation. invoke builds that copy and runs its
 * invokeSuspend with Unit. invokeSuspend passes the event and params through the reporter's
 * requestFactory and then to its analyticsRequestExecutor.
 */
package link.events;

import kotlin.Unit;

import collections.EmptyMap;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import io.sentry.config.a_2;

import java.util.Map;

import q6.c_2;
import q6.o_2;

public final class ReportLinkEventJob extends SuspendLambda implements Function2<Object, Object, Object> {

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
        // A new instance is made for each invocation, so the captured fields are carried over
        // while each run gets its own continuation.
        ReportLinkEventJob job = (ReportLinkEventJob) create(coroutineScope, continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportLinkEventJob(this.reporter, this.event, this.params, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows, before any request is made, if the value resumed into the coroutine is a
        // failed Result.
        ResultKt.throwOnFailure(obj);
        o_2 analyticsRequestExecutor = reporter.analyticsRequestExecutor;
        c_2 analyticsRequestFactory = reporter.requestFactory;

        a_2 linkEvent = this.event;
        Map map = this.params;
        // A null params map is replaced with EmptyMap.INSTANCE so the factory always
        // receives a map.
        if (map == null) {
            map = EmptyMap.INSTANCE;
        }
        // The body has no suspension point, so unless a call throws it finishes on its first run
        // and returns Unit rather than COROUTINE_SUSPENDED.
        analyticsRequestExecutor.a(analyticsRequestFactory.a(linkEvent, map));
        return Unit.INSTANCE;
    }
}
