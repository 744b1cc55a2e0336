package di;

import app.api.parse.GeocodingClient;
import app.di3.ServiceLocator;
import app.reservation.ApiClient;

import search.Search;

/**
 * The services a deep link uses: the API client, geocoding, and the search it sets up.
 */
public final class Services {
    private static final SearchHolder SEARCH_STATE = new SearchHolder();

    private Services() {
    }

    /** Where the search a deep link asks for waits for the home screen. */
    public static final class SearchHolder {
        public Search search;
    }

    public static SearchHolder searchState() {
        return SEARCH_STATE;
    }

    public static GeocodingClient geocoding() {
        return ServiceLocator.getProfileState();
    }

    public static ApiClient apiClient() {
        return ServiceLocator.getApi();
    }
}
