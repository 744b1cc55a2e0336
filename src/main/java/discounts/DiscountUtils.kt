package discounts

import app.model.PassengerDiscount
import org.json.JSONArray
import org.json.JSONObject

/** The discount lines a booking is priced with: how many passengers each discount profile covers. */
object DiscountUtils {

    /** The lines in a new list, so later changes to the booking's lines leave it as it is. */
    @JvmStatic
    fun copy(items: List<PassengerDiscount>): ArrayList<PassengerDiscount> = ArrayList(items)

    /**
     * The lines that cover passengers, as the price request's "discount_info" takes them, or null
     * when none does.
     */
    @JvmStatic
    fun toJsonArray(items: List<PassengerDiscount>): JSONArray? {
        val lines = JSONArray()
        for (item in items) {
            if (item.passengersNumber > 0) {
                lines.put(JSONObject().put("discount_profile_id", item.discountProfileId).put("passengers_number", item.passengersNumber))
            }
        }
        return if (lines.length() == 0) null else lines
    }
}
