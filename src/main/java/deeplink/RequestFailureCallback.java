package deeplink;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * A deep link's request failing (a booking's, kind 0, or a search request's, kind 1): its fallback
 * runs.
 */
public final class RequestFailureCallback implements Function2 {
    public final Object job;
    public final DeeplinkDispatcher activity;
    public final Function0 onError;
    public final int kind;

    public RequestFailureCallback(Object job, DeeplinkDispatcher activity, Function0 onError, int kind) {
        this.job = job;
        this.activity = activity;
        this.onError = onError;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object message, Object code) {
        onError.invoke();
        return Unit.INSTANCE;
    }
}
