package handlers;

import deeplink.DeeplinkType;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a deep link does when it can't be followed (kind 4): its screen closes.
 */
public final class FallbackAction implements Function0 {
    public final DeeplinkDispatcher activity;
    public final int kind;
    public final DeeplinkType type;

    public FallbackAction(DeeplinkDispatcher activity, int kind, DeeplinkType type) {
        this.activity = activity;
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
