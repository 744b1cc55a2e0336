/*
 * Inflates the rating form into container and wires its two buttons. Submit tracks the click,
 * posts the reservation id, whole stars and comment, and calls onBookingRated on success. Dismiss
 * only calls onRatingDismissed.
 */
package app.ratingform

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import app.di3.ServiceLocator
import app.model.Booking
import app.rating.RideToRateFormListener
import app.reservation.HttpMethod
import io.ralbetia.padamvx.R

/**
 * The form in [container] that asks the user to rate [booking], their last ride: stars and a
 * comment sent with rate-past-reservation, after which [listener] hears the ride is rated, or a
 * dismissal; a refused rating is shown and the form stays. Clicks are tracked on [screenName].
 */
class RideRatingForm(
    context: Context,
    private val listener: RideToRateFormListener,
    private val booking: Booking,
    container: ViewGroup,
    private val screenName: String
) {
    init {
        // Inflated against container for its layout params, then added by hand.
        val form = LayoutInflater.from(context).inflate(R.layout.home_ride_rating_form, container, false)
        container.addView(form)
        // Each lookup uses !!, so a layout lacking one of these ids throws here.
        val stars = form.findViewById<RatingBar>(R.id.ride_rating_stars)!!
        val comment = form.findViewById<EditText>(R.id.ride_rating_comment)!!
        form.findViewById<Button>(R.id.ride_rating_submit)!!.setOnClickListener { button ->
            ServiceLocator.tracker?.trackClick(screenName, (button as TextView).text.toString(), null, null)
            val params = HashMap<String, Any>()
            params["reservation_id"] = booking.id.toString()
            // Stars are truncated, not rounded: 3.5 is sent as "3".
            params["service_rating"] = stars.rating.toInt().toString()
            params["comment"] = comment.text.toString()
            ServiceLocator.getApi().request(HttpMethod.POST, "rate-past-reservation", null, params, true,
                { listener.onBookingRated(booking) },
                { message, _, _ -> Toast.makeText(context, message.toString(), Toast.LENGTH_LONG).show() })
        }
        // The form view is not removed from container here.
        form.findViewById<Button>(R.id.ride_rating_dismiss)!!.setOnClickListener { listener.onRatingDismissed() }
    }
}
