/*
 * Collects the answers of several validate-booking requests that share one results map, messages
 * list and ride map, and calls the final callback once they are all in. Which constructor built an
 * instance fixes success.
 */
package app.reservation

import app.model.Booking
import app.model.Ride
import org.json.JSONObject

/**
 * One ride's answer to a validate-booking request, among those sent together: [results] records
 * under the ride's id whether it was booked (true) or refused (false), the booking an answer holds
 * ("reservation") joins the bookings, and an error message joins [messages]. Once every ride of
 * [bookingMap] is answered, [callback] gets the results, the bookings and the messages (one per
 * line, null without any), as the booking screens read them.
 */
class BookingValidationCallback private constructor(
    private val results: HashMap<String, Any>,
    private val ride: Ride,
    private val messages: ArrayList<String>,
    private val bookingMap: HashMap<*, *>,
    private val callback: (Any?, Any?, Any?) -> Unit,
    private val success: Boolean
) : (Any?, Any?) -> Unit {

    /** The success side: takes the answer. */
    constructor(results: HashMap<String, Any>, ride: Ride, messages: ArrayList<String>, bookingMap: HashMap<*, *>,
                callback: (Any?, Any?, Any?) -> Unit) : this(results, ride, messages, bookingMap, callback, true)

    /** The error side: takes the error message and code. */
    constructor(results: HashMap<String, Any>, ride: Ride, bookingMap: HashMap<*, *>, callback: (Any?, Any?, Any?) -> Unit,
                messages: ArrayList<String>) : this(results, ride, messages, bookingMap, callback, false)

    override fun invoke(value: Any?, code: Any?) {
        // Keyed by ride id, so a repeat answer for the same ride overwrites its entry and doesn't
        // bring the count nearer.
        results[ride.id.toString()] = success
        if (success) {
            // A success answer must be a JSONObject holding "reservation", else this throws before
            // the count check.
            bookings(results).add(Booking((value as JSONObject).getJSONObject("reservation")))
        } else {
            messages.add(value.toString())
        }
        // With two rides, a booked first answer leaves size 1 and waits. A refused second answer
        // makes size 2 and fires with one booking and that message.
        if (results.size == bookingMap.size) {
            // Removing the entry clears the shared map. A set with no success never made an entry,
            // so an empty list goes out.
            callback(results, made.remove(results) ?: ArrayList<Booking>(), if (messages.isEmpty()) null else messages.joinToString("\n"))
        }
    }

    private companion object {
        /** The bookings made so far by each set of requests, by the results map they share. */
        private val made = java.util.IdentityHashMap<HashMap<String, Any>, ArrayList<Booking>>()

        fun bookings(results: HashMap<String, Any>): ArrayList<Booking> = made.getOrPut(results) { ArrayList() }
    }
}
