/*
 * Holds the two outcomes of a proposition deep link for a DeeplinkDispatcher: called with nothing,
 * it finishes that activity, and called with the loaded extras, it passes them to b_2.S together
 * with ScreenRegistry.main and the activity.
 */
package handlers;

import android.support.v4.media.session.b_2;

import app.navigation.ScreenRegistry;

import deeplink.DeeplinkType;

import io.ralbetia.padamvx.navigation.deeplinks.DeeplinkDispatcher;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What a proposition deep link does (kind 4): given the extras its proposition was loaded into
 * (DeeplinkCallback kind 2), the main screen opens on them; when it can't be followed, its screen
 * closes.
 */
public final class FallbackAction implements Function0, Function1 {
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

    @Override
    public final Object invoke(Object extras) {
        // The extras must be a HashMap, or the cast fails before the call is made.
        b_2.S(ScreenRegistry.main, activity, (HashMap) extras);
        return Unit.INSTANCE;
    }
}
