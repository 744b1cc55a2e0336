/*
 * Both methods end in the empty refresh, so calling either leaves all state as it was.
 */
package app.testing;

/**
 * The test settings of the app's debug screens; the services only hold it for now.
 */
public final class TestManager {
    /** Told to reload after a failed call; it holds nothing yet, so nothing is reloaded. */
    public void refresh() {
    }

    /** refresh, under the name the error callbacks of the account's requests call. */
    public void reset() {
        refresh();
    }
}
