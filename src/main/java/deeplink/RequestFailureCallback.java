/*
 * A two-argument error callback that reads neither message nor code; it only runs the fallback
 * stored as onError, whose shape depends on kind.
 */
package deeplink;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A deep link's request failing (a booking's, kind 0, or a search request's, kind 1): its fallback
 * runs; a booking's (the dispatcher's MultiCaseLambda kind 26) is handed no booking.
 */
public final class RequestFailureCallback implements Function2 {
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final Object onError;
    public final int kind;

    public RequestFailureCallback(Object job, DeeplinkDispatcher activity, Object onError, int kind) {
        this.job = job;
        this.activity = activity;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message, Object code) {
        // Kind 0 expects onError to be a Function1 and passes it null, while every other kind
        // expects a Function0. A fallback of the other shape fails with a ClassCastException.
        if (kind == 0) {
            ((Function1) onError).invoke(null);
        } else {
            ((Function0) onError).invoke();
        }
        return Unit.INSTANCE;
    }
}
