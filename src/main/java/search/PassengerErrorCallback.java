package search;

import di.Services;

/**
 * When a deep link's passenger count can't be used (kind 13), its search is handed to the home
 * screen without it.
 */
public final class PassengerErrorCallback {
    public final int kind;
    public final Search search;

    public PassengerErrorCallback(int kind, Search search) {
        this.kind = kind;
        this.search = search;
    }

    public final void invoke(String message) {
        if (kind == 13) {
            Services.searchState().search = search;
        }
    }
}
