/*
 * Parses one JSON server response and passes the results to a four-argument callback, with mode
 * choosing the layout. Mode 0 reads the user profile response. It builds the territories, an
 * optional popup event and a UserProfile with its last reservation, favorites, sponsor code item
 * and discounts attached. Any other mode reads a reservation proposal: the message, the booking
 * info, the standard node ride and the proposed rides. The callback takes untyped values, so the
 * argument order in each branch is what the receiver relies on.
 */
package app.reservation

import Zb.isNullOrMissing
import app.contact.Territory
import app.model.Booking
import app.model.BookingInfo
import app.model.CustomerEvent
import app.model.Discount
import app.model.ResultItem
import app.model.Ride
import app.model.TerritoryInfo
import app.model.UserProfile
import org.json.JSONArray
import org.json.JSONObject

/**
 * Mode 0 parses the user profile response, any other mode parses a reservation proposal response.
 */
internal class ReservationResponseParser(
    private val callback: (Any?, Any?, Any?, Any?) -> Unit,
    private val mode: Int
) : (JSONObject) -> Unit {

    override fun invoke(jsonResponse: JSONObject) {
        when (mode) {
            0 -> {
                // Optional sections guarded by isNullOrMissing become null here. The user and
                // territory_parameters sections use getJSONObject directly, which throws
                // JSONException when the key is absent.
                val json_errors: JSONObject? = if (isNullOrMissing("last_reservation_to_rate", jsonResponse)) null else jsonResponse.getJSONObject("last_reservation_to_rate")
                val json_user: JSONObject = jsonResponse.getJSONObject("user")
                val json_favorites: JSONObject? = if (isNullOrMissing("favorite", jsonResponse)) null else jsonResponse.getJSONObject("favorite")
                val json_popup: JSONObject? = if (isNullOrMissing("popup", jsonResponse)) null else jsonResponse.getJSONObject("popup")
                val json_promo: JSONObject? = if (isNullOrMissing("sponsor_code", jsonResponse)) null else jsonResponse.getJSONObject("sponsor_code")
                val json_territory_parameters: JSONObject = jsonResponse.getJSONObject("territory_parameters")

                // parse territories
                val json_territories: JSONArray = json_territory_parameters.getJSONArray("locals")
                val territories: ArrayList<Territory> = arrayListOf()
                for (i in 0 until json_territories.length()) {
                    // Each element must be a JSON object, or the cast throws ClassCastException.
                    territories.add(Territory(json_territories.get(i) as JSONObject))
                }

                // parse profile
                val popup: CustomerEvent? = if (json_popup != null) CustomerEvent(json_popup) else null
                val preferences: UserProfile = UserProfile(json_user).also {
                    it.lastReservation = if (json_errors != null) Booking(json_errors) else null
                    val favs = if (json_favorites != null) TerritoryInfo(json_favorites) else null
                    it.favorites = favs
                    val resultItem: ResultItem? = if (json_promo != null) ResultItem(json_promo) else null
                    it.preferences = resultItem
                    // Without this key the discount list is not assigned here, so the field keeps
                    // whatever value the UserProfile construction gave it.
                    if (jsonResponse.has("available_discount_profiles")) {
                        val json_discounts: JSONArray = jsonResponse.getJSONArray("available_discount_profiles")
                        val discounts = ArrayList<Discount>()
                        for (i in 0 until json_discounts.length()) {
                            discounts.add(Discount(json_discounts.get(i) as JSONObject))
                        }
                        it.availableDiscountProfiles = discounts
                    }
                }

                // Favorites are passed both inside the profile and separately as the third
                // argument.
                callback(popup, preferences, preferences.favorites, territories)
            }
            else -> {
                val message: String = jsonResponse.getString("message")
                val json_reservation: JSONObject = jsonResponse.getJSONObject("reservation_info")
                val reservation = BookingInfo(json_reservation)
                val standardNode = Ride(jsonResponse.getJSONObject("standard_node"))

                // parse proposed datetimes
                val json_proposed: JSONArray = json_reservation.getJSONArray("proposed_datetimes")
                // Proposed rides are read from inside reservation_info, not from the top-level
                // response.
                val proposed = ArrayList<Ride>()
                for (i in 0 until json_proposed.length()) {
                    proposed.add(Ride(json_proposed.get(i) as JSONObject))
                }

                // The argument order here differs from mode 0: booking info, standard ride,
                // proposed list, then message.
                callback(reservation, standardNode, proposed, message)
            }
        }
    }
}
