/*
 * Builds a passenger discount record from a JSON object, reading each key in its own try block. A
 * bad key stores the exception text in errors under that key and keeps the field's default, while
 * the other keys are still read. The defaults are -1, an empty name and PERCENTAGE, and they
 * remain whenever a key is missing or null. Only id, discountProfileId and passengersNumber go
 * into a parcel, in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class PassengerDiscount() : JsonModel, Parcelable {
    /**
     * Holds the object given to the JSON constructor; the no-argument constructor leaves it empty.
     */
    override var json = JSONObject()
    /**
     * Maps a JSON key to the text of the exception raised while reading it, so a clean parse
     * leaves it empty.
     */
    override val errors = HashMap<String, String>()

    /**
     * Stays -1 when the key is absent, so {"id": null} leaves -1 and adds no error entry.
     */
    override var id = -1
    var discountProfileId = -1
    var discountProfileName = ""
    var passengersNumber = -1
    var discountType:DiscountType = DiscountType.PERCENTAGE

    /**
     * Any reader of this parcel must read the three ints in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(discountProfileId)
        parcel.writeInt(passengersNumber)
    }

    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            try {
                // isNull is true both for a missing key and for JSON null, so neither case counts
                // as an error, but a value such as "abc" makes getInt throw and is recorded under
                // "id".
                if (!json.isNull("id"))
                    id = json.getInt("id")
            } catch (e: JSONException) {
                errors["id"] = e.toString()
            }

            try {
                if (!json.isNull("discount_profile_id"))
                    discountProfileId = json.getInt("discount_profile_id")
            } catch (e: JSONException) {
                errors["discount_profile_id"] = e.toString()
            }

            var tmp: JSONObject? = null
            try {
                if (!json.isNull("discount_profile")) {
                    tmp = json.getJSONObject("discount_profile")
                }
            } catch (e: JSONException) {
                errors["discount_profile"] = e.toString()
            }
            // The profile is parsed even when missing; the result is not kept
            Discount(tmp ?: JSONObject())

            try {
                if (!json.isNull("discount_profile_name"))
                    discountProfileName = json.getString("discount_profile_name")
            } catch (e: JSONException) {
                errors["discount_profile_name"] = e.toString()
            }

            try {
                if (!json.isNull("passengers_number"))
                    passengersNumber = json.getInt("passengers_number")
            } catch (e: JSONException) {
                errors["passengers_number"] = e.toString()
            }

            try {
                // Matching is case-sensitive, so "PERCENTAGE" is accepted while "percentage" is
                // stored as an error and the type stays PERCENTAGE.
                if (!json.isNull("discount_type")){
                    val discount_type_txt =  json.getString("discount_type")
                    // valueOf throws IllegalArgumentException, not JSONException, for an unknown
                    // name, so that case has its own catch below.
                    discountType = DiscountType.valueOf(discount_type_txt)
                }
            } catch (e: JSONException) {
                errors["discount_type"] = e.toString()
            } catch (e: IllegalArgumentException) {
                errors["discount_type"] = e.toString()
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }

    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = CountersCreator()
    }

}
