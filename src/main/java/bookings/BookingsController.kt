/*
 * Drives one checkout card. The rides passed in are kept as propositions, and initControlGroup
 * indexes them by id into the map the caller passes in. initAdapter attaches bookingPaymentAdapter
 * to the card's bottom list, and loadAnimation fades the card in. The adapter starts null, so
 * calling initAdapter before setting it leaves the list with a null adapter.
 */
package bookings

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.model.Ride
import app.ui.binding.ListItemBinding2
import L1.H_2

/**
 * The checkout's card of the rides booked together ([propositions], in date order), with their
 * details list ([bookingPaymentAdapter] in the card's bottom list). [bookingPropositionMap] gets each
 * ride under its id.
 */
class BookingsController(
    val context: Context,
    val views: ListItemBinding2,
    propositionGroups: List<Ride>,
    val bookingPropositionMap: HashMap<Any, Any>,
    val listener: BookingsListener
) {
    val propositions: List<Ride> = propositionGroups
    var bookingPaymentAdapter: H_2? = null

    /** Fades the card in. */
    fun loadAnimation() {
        val card = views.root
        card.alpha = 0f
        card.animate().alpha(1f).setDuration(context.resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
    }

    /** Puts each ride of the card in the map, under its id. */
    fun initControlGroup() {
        for (ride in propositions) {
            // If several rides share an id, only the last one stays in the map.
            bookingPropositionMap[ride.id] = ride
        }
    }

    /** Lists the rides' details in the card's bottom list with the details adapter. */
    fun initAdapter() {
        val details = views.bottomView as RecyclerView
        if (details.adapter !== bookingPaymentAdapter) details.adapter = bookingPaymentAdapter
    }
}
