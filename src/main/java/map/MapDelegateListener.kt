/*
 * Combines MapReadyListener and ZoneListener and adds a no-argument onMapMoved callback.
 */
package map

import app.api2.ZoneListener
import app.map.MapReadyListener

/**
 * Told what becomes of the home map: it is ready ([onReady]), it moved, and the nodes and zones the
 * nodes repository loads for it.
 */
interface MapDelegateListener : MapReadyListener, ZoneListener {
    fun onMapMoved()
}
