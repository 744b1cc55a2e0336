/*
 * Gives the ride summary screen readable names for booking and feedback fields, and keeps its
 * primary button in step with the rating block.
 */
package app.norvatix

import app.model.Booking
import app.model.Feedback
import app.model.Node
import app.model.Place

// The ride summary's names for the parts of a booking it shows.

/** Where the ride was asked from. */
val Booking.origin: Place get() = departurePosition

/** Where the ride was asked to. */
val Booking.destination: Place get() = destinationPosition

/** The stop the rider was picked up at. */
val Booking.pickupStop: Node get() = pickupLocation

/** The stop the rider was dropped off at. */
val Booking.dropoffStop: Node get() = dropoffLocation

/** The ride's score, -1 while not rated. */
val Feedback.rideScore: Int get() = serviceRating

/** The driver's score, -1 while not rated. */
val Feedback.driverScore: Int get() = driverRating

/** Shows the primary (rate) button only while the rating form is shown; the recap has no action. */
fun NorvaTixFragment.updateUi() {
    // With no binding, the view is not there, so nothing is updated.
    val binding = viewBinding ?: return
    // Copying the visibility keeps the two in step: a gone rating block hides the button too.
    binding.primaryButton.visibility = binding.blockRateRide.visibility
}
