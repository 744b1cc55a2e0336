/*
 * Only onBookingRated must be implemented; the other three callbacks default to doing nothing.
 */
package app.rating

import app.model.Booking

/** Told what becomes of the form that asks the user to rate their last ride. */
interface RideToRateFormListener {
    fun onBookingRated(bookingRated: Booking)

    fun onRatingDismissed() {}

    fun onRetryClicked() {}

    fun onBottomSheetCollapsed() {}
}
