/*
 * Turns a booking's discount lines into the forms passed around the app and reads discount
 * profiles from a server answer. Each function is stateless and works only on what it is given.
 */
package discounts

import app.model.Discount
import app.model.PassengerDiscount
import org.json.JSONArray
import org.json.JSONObject

/** The discount lines a booking is priced with: how many passengers each discount profile covers. */
object DiscountUtils {

    /**
     * Copies of the lines in a new list, so later changes to the booking's lines (or to a line's
     * count, as the reductions sheet makes) leave it as it is.
     */
    @JvmStatic
    fun copy(items: List<PassengerDiscount>): ArrayList<PassengerDiscount> = ArrayList(items.map { item ->
        PassengerDiscount().also {
            // json is assigned by reference, so a copy and its source share that object; only the
            // fields listed here are set separately.
            it.json = item.json
            it.id = item.id
            it.discountProfileId = item.discountProfileId
            it.discountProfileName = item.discountProfileName
            it.passengersNumber = item.passengersNumber
            it.discountType = item.discountType
        }
    })

    /** The lines that cover passengers (a count above 0), as the booking is paid with them. */
    @JvmStatic
    fun getSelectedItems(items: List<PassengerDiscount>): ArrayList<PassengerDiscount> = ArrayList(items.filter { it.passengersNumber > 0 })

    /**
     * The lines that cover passengers, as the price request's "discount_info" takes them, or null
     * when none does.
     */
    @JvmStatic
    fun toJsonArray(items: List<PassengerDiscount>): JSONArray? {
        val lines = JSONArray()
        for (item in items) {
            // A count of 0 or below is left out; for example, counts 2, 0 and 1 give two entries.
            if (item.passengersNumber > 0) {
                lines.put(JSONObject().put("discount_profile_id", item.discountProfileId).put("passengers_number", item.passengersNumber))
            }
        }
        // An empty result is null rather than an empty JSONArray, so callers must check for null.
        return if (lines.length() == 0) null else lines
    }

    /** The discount profiles of the server's answer ({"results": [...]}), as its callers read them. */
    @JvmStatic
    fun profiles(answer: Any?): List<Discount> {
        // An answer that is not a JSONObject, or is null, fails the cast; a missing "results" key
        // gives an empty list.
        val results = (answer as JSONObject).optJSONArray("results") ?: JSONArray()
        // getJSONObject throws a JSONException when an entry is not an object.
        return (0 until results.length()).map { Discount(results.getJSONObject(it)) }
    }
}
