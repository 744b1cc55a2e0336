/*
 * Each of the two constructors clears the container and adds views. The instance itself keeps no
 * state.
 */
package widgets

import android.content.Context
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.home2.HomePresenter
import app.model.Booking
import app.model.BookingStatus
import io.ralbetia.padamvx.R

/**
 * Builds a ride's small views into a container, in place of what it held: a booking's tag (its
 * status, when it has a label), or the ride sheet's footer, whose button asks the screen's
 * presenter to find the user again on the map.
 */
class BookingViewBuilder {
    constructor(context: Context, container: ViewGroup, booking: Booking) {
        // The container is cleared first, so a booking without a tag leaves it empty.
        container.removeAllViews()
        // Only a driver's cancellation has a label (the one the booking cards tag it with).
        if (booking.status == BookingStatus.CANCELED_BY_DRIVER) {
            val tag = TextView(context)
            tag.text = context.getString(R.string.booking_card_canceled)
            container.addView(tag)
        }
    }

    /** [label] names the footer's button; without one it reads "Show where I am". */
    constructor(context: Context, container: ViewGroup, presenter: HomePresenter, label: CharSequence?) {
        container.removeAllViews()
        val locate = Button(context)
        // A null label falls back to the string resource. An empty label is kept as it is and
        // gives a blank button.
        locate.text = label ?: context.getString(R.string.ride_locate_me)
        // The listener keeps the presenter, so each tap calls refreshLocation on that presenter.
        locate.setOnClickListener { presenter.refreshLocation() }
        container.addView(locate)
    }
}
