// Stand-in for Google Maps' OnInfoWindowClickListener: told when a marker's info window is
// clicked.
package map;

import mapmodel.MapMarker;

public interface RemovalListener {
    void dispatchRemoved(MapMarker marker);
}
