package app.reservation

import app.model.Ride

/**
 * One ride's answer to a validate-booking request, among those sent together: an answer is kept
 * in [results] under the ride's id, an error message is added to [messages], and once every
 * booking of [bookingMap] has its answer or error, [callback] gets the results, the messages and
 * the bookings.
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
        if (success) {
            results[ride.id.toString()] = value ?: ""
        } else {
            messages.add(value.toString())
        }
        if (results.size + messages.size == bookingMap.size) {
            callback(results, messages, bookingMap)
        }
    }
}
