// Stand-in for Stripe's AddressLauncher.Configuration, as far as address autocomplete reads it: the
// countries it autocompletes in (supportedCodes) and the Google Places API key.
package autocomplete;

import java.util.Set;

public final class AddressLauncherConfig {
    private final Set<String> autocompleteCountries;
    private final String googlePlacesApiKey;

    public AddressLauncherConfig(Set<String> autocompleteCountries, String googlePlacesApiKey) {
        this.autocompleteCountries = autocompleteCountries;
        this.googlePlacesApiKey = googlePlacesApiKey;
    }

    public Set<String> supportedCodes() {
        return autocompleteCountries;
    }

    public String placesApiKey() {
        return googlePlacesApiKey;
    }
}
