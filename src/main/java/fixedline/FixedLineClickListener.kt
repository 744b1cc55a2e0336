/*
 * Routes a tap in a fixed-line trip's details by the listener's kind: most kinds tell the details'
 * listener which place or stop to focus, and one toggles the legs block in place.
 */
package fixedline

import android.view.View
import app.model.Trip2

/**
 * Taps in a fixed-line trip's details: on the arrival stop (kinds 0 and 8), the departure stop
 * (5 and 6), the departure (3 and 4) or the destination (1 and 7) the map focuses on it; on the
 * duration (2) the legs are shown or hidden; the action (9) closes the details.
 */
class FixedLineClickListener(private val detailsView: FixedLineDetailsView, private val trip: Trip2, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val listener = detailsView.listener
        // Any kind not listed below, 9 included, falls to the branch that closes the details.
        when (kind) {
            0, 8 -> listener.onDropoffFocused(trip.lastLegDestination, null)
            // When the trip has no driving leg, or that leg's departure stop is null, the first
            // leg's origin stands in as the pickup.
            5, 6 -> listener.onPickupFocused((trip.findDrivingLeg()?.departureStop ?: trip.firstLegOrigin), null)
            3, 4 -> listener.onDepartureFocused(trip.origin.position)
            1, 7 -> listener.onDestinationFocused(trip.destination.position)
            2 -> {
                val legs = detailsView.binding.blockRideDetails
                // GONE and INVISIBLE both become VISIBLE, and only VISIBLE hides the block.
                legs.visibility = if (legs.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            else -> listener.onFixedLineDetailsClosed(trip)
        }
    }
}
