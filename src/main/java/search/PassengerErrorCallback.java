/*
 * A two-argument callback that ignores its message and code. Only when kind is 13 does it store
 * search as the shared search state, and every call returns Unit.
 */
package search;

import app.api2.PassengerProfileViewModel;

import di.Services;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * When a deep link's passengers can't be loaded (kind 13), its search becomes the home screen's
 * without them.
 */
public final class PassengerErrorCallback implements Function2 {
    public final int kind;
    public final PassengerProfileViewModel search;

    public PassengerErrorCallback(int kind, PassengerProfileViewModel search) {
        this.kind = kind;
        this.search = search;
    }

    @Override
    public final Object invoke(Object message, Object code) {
        if (kind == 13) {
            // This is the same assignment PassengerUpdateCallback makes on success, so failure and
            // success leave the same search in place.
            Services.searchState().searchState = search;
        }
        return Unit.INSTANCE;
    }
}
