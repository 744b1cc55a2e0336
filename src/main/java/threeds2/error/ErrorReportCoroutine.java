/*
 * Kotlin coroutine body that sends an error report for one Throwable through a
 * BookingCancelledViewHolder and logs any failure instead of propagating it. invoke makes a fresh
 * copy bound to the given scope and runs its body once. create carries the reporter and error over
 * to that copy.
 */
package threeds2.error;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final BookingCancelledViewHolder reporter;
    public final Throwable error;

    public ErrorReportCoroutine(BookingCancelledViewHolder reporter, Throwable error, Continuation completion) {
        // Arity 2 matches Function2: a coroutine scope and a completion continuation.
        super(2, completion);
        this.reporter = reporter;
        this.error = error;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation interactor = (Continuation) p2;

        // A new instance is created on every call, so this object itself is never resumed with the
        // scope.
        ErrorReportCoroutine coroutine = (ErrorReportCoroutine) create(coroutineScope, interactor);
        Unit done = Unit.INSTANCE;
        // The body contains no suspension point, so it finishes within this call and Unit is
        // returned directly.
        coroutine.invokeSuspend(done);
        return done;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ErrorReportCoroutine r = new ErrorReportCoroutine(this.reporter, error, completion);
        r.scope = value;
        return (Continuation) r;
    }

    @Override
    public final Object invokeSuspend(Object any) {
        Unit done = Unit.INSTANCE;
        BookingCancelledViewHolder reporter = this.reporter;

        // If the resumed value is a failure result, it is rethrown here before any report is
        // built.
        ResultKt.throwOnFailure(any);

        Throwable brandNew = error;
        Object unit;
        // A failed send is only logged, never rethrown.
        try {
            // Building the report and sending it both sit inside the try, so an exception from
            // either one becomes a failure result.
            BookingCancelledViewHolder.send(reporter, reporter.buildReport(brandNew));
            unit = done;
        } catch (Throwable sendFailure) {
            // The failure is stored as a result value rather than thrown, so the method still
            // returns Unit.
            unit = ResultKt.createFailure(sendFailure);
        }

        Throwable throwable = Db.i_2.exceptionOrNull(unit);
        if (throwable != null) {
            reporter.logger.error("Failed to send error report.", throwable);
        }

        return done;
    }

}
