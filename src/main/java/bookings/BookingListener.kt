/*
 * Four callbacks, three of which take a nullable Booking; onBookingDetailsRequested also takes a
 * nullable string.
 */
package bookings

import app.model.Booking

/** Told what the user does with the bookings shown on the home screen. */
interface BookingListener {
    fun onBookingCancelled(booking: Booking?)

    fun onRecentBookingSelected(booking: Booking?)

    fun onBookingDetailsRequested(booking: Booking?, s: String?)

    fun onBookingsListClosed()
}
