/*
 * Builds a user profile from a server JSON object and writes it into an Android Parcel. Each field
 * is read in its own try: a JSONException stores its message in errors under the field's key, and
 * a null, missing or unreadable field keeps its default. Nested objects become Booking and
 * TerritoryInfo, the contacts array goes through parseEmergencyContacts, and JsonParser fills
 * extras. The source object stays in json, which uuid reads each time it is asked. writeToParcel
 * writes values in a fixed order, so any reader must take them back in that same order.
 */
package app.model

import android.os.Parcel
import app.user.CurrentUser
import app.model.JsonModel
import app.json.JsonParser
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The no-arg constructor leaves every field at the defaults below; the JSON constructor overwrites
 * them one by one.
 */
class UserProfile() : CurrentUser,JsonModel {

    /**
     * The JSON constructor never fills this; writeToParcel writes it second, right after the JSON
     * text.
     */
    var token  : String? = null
    var preferences : ResultItem? = null
    var emergencyContacts :List<EmergencyContact>? = null
    /** The discount profiles the sign-in answer offers ("available_discount_profiles"). */
    var availableDiscountProfiles: List<Discount>? = null

    /**
     * This stays -1 when "id" is missing or null.
     */
    override var userId: Int = -1
    var accountId: Int = -1

    /** The customer's uuid, as the server's profile JSON gives it ("uuid"); "" without one. */
    val uuid: String
        get() = json.optString("uuid")

    /**
     * This is replaced only when JsonParser returns a non-null map; otherwise the empty map stays.
     */
    var extras: HashMap<String, Any?> = hashMapOf()
     override val errors: HashMap<String, String> = hashMapOf()

    var fullName: String = ""
    override var firstName: String = ""
    override var lastName: String = ""
    override var email: String = ""
    override var phoneNumber: String = ""
    var phoneValidated: Boolean = false
     var optInMarket: Boolean = false


    var territoryKey: String? = null
    var lastReservation: Booking? = null
    var favorites: TerritoryInfo? = null

    /**
     * The JSON constructor replaces this with its argument; uuid and writeToParcel read it.
     */
    override var json: JSONObject = JSONObject()


    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // isNull is true for both a missing key and a JSON null, so neither records an error.
            // For example, {"id": "abc"} makes getInt throw, errors["id"] gets the message, and
            // userId stays -1.
            userId = try { if (json.isNull("id")) null else json.getInt("id") }catch (e: JSONException) {
                errors["id"] = e.toString(); null
            }?:userId

            accountId = try {
                if (json.isNull("customer_id")) null else json.getInt("customer_id")
            } catch (e: JSONException) {
                errors["customer_id"] = e.toString(); null
            }?:accountId
            firstName = try {
                if (json.isNull("first_name")) null else json.getString("first_name")
            } catch (e: JSONException) {
                errors["first_name"] = e.toString(); null
            }?:firstName

            lastName = try {
                if (json.isNull("last_name")) null else json.getString("last_name")
            } catch (e: JSONException) {
                errors["last_name"] = e.toString(); null
            }?:lastName
            // This is built from whatever the two names ended as, so a missing last name gives
            // "Ann " with a trailing space.
            fullName = "$firstName $lastName"
            val firstChar = firstName.getOrNull(0)
            val lastChar = lastName.getOrNull(0)

            email = try {
                if (json.isNull("email")) null else json.getString("email")
            } catch (e: JSONException) {
                errors["email"] = e.toString(); null
            }?:email
            phoneNumber = try {
                if (json.isNull("phone_number")) null else json.getString("phone_number")
            } catch (e: JSONException) {
                errors["phone_number"] = e.toString(); null
            }?:phoneNumber

            phoneValidated = try {
                if (json.isNull("is_phone_validated")) null else json.getBoolean("is_phone_validated")
            } catch (e: JSONException) {
                errors["is_phone_validated"] = e.toString(); null
            }?:phoneValidated

            // There is no fallback here, so territoryKey is null whenever the key is missing, null
            // or unreadable.
            territoryKey = try {
                if (json.isNull("territory_key")) null else json.getString("territory_key")
            } catch (e: JSONException) {
                errors["territory_key"] = e.toString(); null
            }

            // A missing or unreadable array becomes an empty JSONArray, so the constructor sets
            // emergencyContacts to an empty list rather than null.
            emergencyContacts = parseEmergencyContacts(try {
                if (json.isNull("emergency_contacts")) null else json.getJSONArray("emergency_contacts")
            } catch (e: JSONException) {
                errors["emergency_contacts"] = e.toString(); null
            }?: JSONArray())

            optInMarket = try {
                if (json.isNull("opt_in_market")) null else json.getBoolean("opt_in_market")
            } catch (e: JSONException) {
                errors["opt_in_market"] = e.toString(); null
            }?: optInMarket

            // This stays null unless "last_reservation_to_rate" holds an object; the same holds
            // for favorites below.
            lastReservation = try {
                if (json.isNull("last_reservation_to_rate")) null else json.getJSONObject("last_reservation_to_rate")
            } catch (e: JSONException) {
                errors["last_reservation_to_rate"] = e.toString(); null
            }?.let { Booking(it) }
            favorites = try {
                if (json.isNull("favorites")) null else json.getJSONObject("favorites")
            } catch (e: JSONException) {
                errors["favorites"] = e.toString(); null
            }?.let { TerritoryInfo(it) }


            // custom_fields is passed as text; a missing value becomes "null" and keeps the current extras
            extras = JsonParser().fromJson(
                extras.javaClass,


                "${try {
                    if (json.isNull("custom_fields")) null else json.getJSONObject("custom_fields")
                } catch (e: JSONException) {
                    errors["custom_fields"] = e.toString(); null
                }}"
            )?:extras


        } catch (e: JSONException) {
            // A JSONException that escapes the per-field tries ends parsing here, so later fields
            // keep their defaults.
            e.printStackTrace()
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeString(token)
        parcel.writeInt(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeInt(accountId)
        // Booleans travel as one byte each, 1 for true and 0 for false.
        parcel.writeByte((if (phoneValidated) 1 else 0).toByte())
        parcel.writeByte((if ( optInMarket) 1 else 0).toByte())
        parcel.writeString(territoryKey)
        parcel.writeParcelable(lastReservation, flags)
        parcel.writeParcelable(favorites, flags)
        // writeTypedList writes a null list as a -1 count, so null and empty stay distinguishable.
        parcel.writeTypedList(emergencyContacts)
        // Each map is written as its entry count, then each key followed by its value as text.
        parcel.writeInt(extras.size)
        for ((key, value) in extras) {
            parcel.writeString(key)
            // Every non-null extra is written as its toString text, so a number 3 goes into the
            // parcel as "3" and loses its type.
            parcel.writeString(value?.toString())
        }
        // Parse errors travel with the profile, so a copy rebuilt from the parcel can still report
        // them.
        parcel.writeInt(errors.size)
        for ((key, value) in errors){
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = DetailedItemCreator()


        /**
         * This turns each array element into an EmergencyContact in index order; an empty array
         * gives an empty list.
         */
        fun parseEmergencyContacts(array: JSONArray) = ArrayList<EmergencyContact>().apply {

         (0 until array.length()).forEach {
             add(EmergencyContact( array[it] as JSONObject))
         }

     }
    }


}
