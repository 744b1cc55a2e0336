/*
 * Static shortcuts over ServiceLocator, so deep link code reaches its three services without the
 * locator's own method names.
 */
package di;

import app.api.parse.GeocodingClient;
import app.api2.FixedLinesSearch;
import app.di3.ServiceLocator;
import app.reservation.ApiClient;

/**
 * The services a deep link uses: the API client, geocoding, and the home's search, which the
 * search it sets up becomes.
 */
public final class Services {
    private Services() {
    }

    /** The home's search (ServiceLocator.getTokenRequest()), whose state a search link replaces. */
    public static FixedLinesSearch searchState() {
        // Each call asks the locator again; this class keeps no reference.
        return ServiceLocator.getTokenRequest();
    }

    public static GeocodingClient geocoding() {
        // The geocoding client comes from the locator's getProfileState.
        return ServiceLocator.getProfileState();
    }

    public static ApiClient apiClient() {
        return ServiceLocator.getApi();
    }
}
