// Stand-in for Google Maps' CameraUpdateFactory: a camera update is the camera position it moves
// the map to, or the bounds it fits (the map picks the zoom from its own size).
package camera;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdates {
    private CameraUpdates() {
    }

    public static CameraPosition newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraPosition(latLng, zoom);
    }

    /** Shows bounds as large as fits with padding pixels left free on each side. */
    public static CameraPosition newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraPosition(bounds, padding);
    }
}
