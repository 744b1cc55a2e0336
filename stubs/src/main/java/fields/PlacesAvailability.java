// Stand-in for Stripe's IsPlacesAvailable: whether the Google Places SDK is there to autocomplete
// addresses.
package fields;

public interface PlacesAvailability {
    boolean isAvailable();
}
