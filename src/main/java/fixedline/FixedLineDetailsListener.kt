/*
 * Callbacks through which a fixed-line trip's details report that they were closed, or name a
 * place or stop to focus.
 */
package fixedline

import app.model.Node
import app.model.Place
import app.model.Trip2

/**
 * Told what the user does in a fixed-line trip's details: closing them, or focusing the map on one
 * of the trip's places (the departure and destination) or stops (the pickup and dropoff).
 */
interface FixedLineDetailsListener {
    fun onFixedLineDetailsClosed(proposition: Trip2?)

    fun onDepartureFocused(departure: Place)

    fun onDestinationFocused(destination: Place)

    /**
     * FixedLineClickListener passes null for the second argument, both here and in
     * onDropoffFocused.
     */
    fun onPickupFocused(pickup: Node, s: String?)

    fun onDropoffFocused(dropoff: Node, searchScreenName: String?)
}
