/*
 * Forwards every location update, not only the first, to onLocation; limiting it to one depends on
 * how the listener is registered.
 */
package location

import android.location.Location
import android.location.LocationListener

/**
 * Hands each location update it is told of to onLocation; requestCurrentLocation asks for a single
 * update with it.
 */
class SingleLocationListener(private val onLocation: (Location) -> Unit) : LocationListener {
    override fun onLocationChanged(location: Location) {
        onLocation(location)
    }
}
