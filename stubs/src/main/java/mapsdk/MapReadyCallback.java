// Stand-in for Google Maps' OnMapReadyCallback: given the map once it can be used.
package mapsdk;

import mapapi.MapController;

public interface MapReadyCallback {
    void onMapReady(MapController map);
}
