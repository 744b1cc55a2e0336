/*
 * Each call overwrites Common.lastLocation, so only the most recent fix is kept, and nothing on
 * screen changes here.
 */
package common

import android.location.Location
import app.home.HomeFragment

/**
 * Takes each location the home screen's location request finds, the later update included, and
 * keeps it as the last location (which the map centres on).
 */
class LocationCallback(val kind: Int, val fragment: HomeFragment) : (Location) -> Unit {
    override fun invoke(location: Location) {
        Common.lastLocation = location
    }
}
