// Stand-in for Google Maps' MarkerOptions, as far as a marker's title and snippet, its position
// and its icon.
package mapmodel;

public final class MarkerOptions {
    public String title;
    public String snippet;
    // Added for app.shared.helpers.DialogUtils: where the marker stands, and its icon.
    public com.google.android.gms.maps.model.LatLng position;
    public MarkerIcon icon;
}
