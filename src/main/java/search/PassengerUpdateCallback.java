package search;

import di.Services;

/**
 * Once a deep link's passenger count is set (kind 1), its search is handed to the home screen.
 */
public final class PassengerUpdateCallback {
    public final Search search;
    public final int kind;

    public PassengerUpdateCallback(Search search, int kind) {
        this.search = search;
        this.kind = kind;
    }

    public final void invoke() {
        if (kind == 1) {
            Services.searchState().search = search;
        }
    }
}
