/*
 * A no-argument callback that stores search as the shared search state only when it was built with
 * kind 1. With any other kind, invoke does nothing and returns Unit.
 */
package search;

import app.api2.PassengerProfileViewModel;

import di.Services;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Once a deep link's passengers are loaded (kind 1), its search becomes the home screen's.
 */
public final class PassengerUpdateCallback implements Function0 {
    public final PassengerProfileViewModel search;
    public final int kind;

    public PassengerUpdateCallback(PassengerProfileViewModel search, int kind) {
        this.search = search;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 1) {
            Services.searchState().searchState = search;
        }
        return Unit.INSTANCE;
    }
}
