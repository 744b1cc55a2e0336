package lambdas;

import deeplink.DeeplinkType;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * What a booking deep link does when its booking can't be shown: its screen closes while the
 * link's error flag is still set.
 */
public final class DeeplinkFallback implements Function0 {
    public final DeeplinkDispatcher activity;
    public final DeeplinkType type;
    public final Ref.BooleanRef error;

    public DeeplinkFallback(DeeplinkDispatcher activity, DeeplinkType type, Ref.BooleanRef error, int defaults) {
        this.activity = activity;
        this.type = type;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        if (error.element) {
            activity.finish();
        }
        return Unit.INSTANCE;
    }
}
