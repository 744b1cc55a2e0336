/*
 * Frames a ride on the map once the map SDK reports that the map is ready.
 */
package app.norvatix

import com.google.android.gms.maps.model.LatLng
import mapapi.MapController
import mapping.MapHelpers
import mapsdk.MapReadyCallback

/** Once the map is ready, shows a ride's two ends ([origin] and [destination]) together on [map]. */
class CameraBoundsCallback(private val map: MapController, private val origin: LatLng, private val destination: LatLng) :
    MapReadyCallback {
    override fun onMapReady(map: MapController) {
        // Moves the camera of the map given at construction to bounds that cover both points.
        this.map.moveCamera(MapHelpers.boundsCamera(origin, destination))
    }
}
