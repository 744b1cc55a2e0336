/*
 * Models a passenger profile that is parsed from a server JSON object, sent back as a map or JSON
 * object, and passed between Android components as a Parcelable. The JSON constructor reads each
 * field inside its own try. A missing or mistyped value therefore leaves that field at its default
 * and, for a bad value, adds an entry to the errors map, rather than stopping the parse. toMap
 * builds the outgoing payload from the parsed fields and toJson wraps it. writeToParcel writes
 * values in a fixed order that the CREATOR companion reads back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.json.JsonModel
import java.util.Date
import java.util.UUID
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * -1 marks an int field as not set, and toMap checks ageSegment against it; uuid gets a fresh
 * random value for each instance unless the JSON "id" is a string.
 */
class CustomerProfile(
    private val errors: HashMap<String, String> = HashMap(),
    @JvmField var json: JSONObject = JSONObject(),
    @JvmField var id: Int = -1,
    var customerProfileId: Int = -1,
    var uuid: String = UUID.randomUUID().toString(),
    var customerId: Int = -1,
    var firstName: String = "",
    var lastName: String = "",
    var fullName: String = "",
    var dateOfBirth: Date? = null,
    var email: String = "",
    var phoneNumber: String = "",
    var ageSegment: Int = -1,
    var passengerGroup: PassengerSelection? = null,
    var discountOffer: Int = -1,
    var impairmentTypes: ArrayList<Int> = arrayListOf<Int>(),
    var requirements: HashMap<Category, Int> = HashMap(),
    var isCustomer: Boolean = false
) : JsonModel {

    /**
     * The given object is stored unchanged, and getJson returns it, so callers of getJson see the
     * raw server data rather than the parsed fields.
     */
    constructor(json: JSONObject) : this() {
        this.json = json
        try {
            // isNull is true for both a missing key and an explicit null, so either case keeps the
            // default. A non-numeric string such as a uuid makes getInt throw, which records an
            // entry under "id" and leaves id at -1.
            val parsedId: Int? = try {if (json.isNull("id")) null else json.getInt(
                "id")} catch (e: JSONException) {errors["id"] = e.toString(); null}
            id = parsedId ?: getId()
            // "id" holds either the numeric profile id or a uuid string, or is absent
            when(val rawId = json.opt("id")) {
                is Int -> customerProfileId = rawId
                is String -> uuid = rawId
            }
            // This key replaces the id-derived customerProfileId only when its value is an Int;
            // any other type is ignored without an error entry.
            if (json.has("customer_passenger_profile")) {
                val v = json.get("customer_passenger_profile")
                if (v is Int) customerProfileId = v
            }
            val parsedCustomerId: Int? = try {if (json.isNull("customer")) null else json.getInt(
                "customer")} catch (e: JSONException) {errors["customer"] = e.toString(); null}
            customerId = parsedCustomerId ?: this.customerId
            val parsedFirstName: String? = try {if (json.isNull("first_name")) null else json.getString(
                "first_name")} catch (e: JSONException) {errors["first_name"] = e.toString(); null}
            firstName = parsedFirstName ?: this.firstName
            val parsedLastName: String? = try {if (json.isNull("last_name")) null else json.getString(
                "last_name")} catch (e: JSONException) {errors["last_name"] = e.toString(); null}
            lastName = parsedLastName ?: this.lastName
            // Built from the names already parsed, so a first name "Ana" with no last name gives
            // "Ana " with a trailing space.
            fullName = "$firstName $lastName"
            val parsedDateOfBirth: String? = try {if (json.isNull("date_of_birth")) null else json.getString(
                "date_of_birth")} catch (e: JSONException) {errors["date_of_birth"] = e.toString(); null}
            // There is no fallback here: an absent or null date leaves dateOfBirth null, which
            // also keeps it out of toMap.
            dateOfBirth = parsedDateOfBirth?.asDate()
            val parsedEmail: String? = try {if (json.isNull("email")) null else json.getString(
                "email")} catch (e: JSONException) {errors["email"] = e.toString(); null}
            email = parsedEmail ?: this.email
            val parsedPhoneNumber: String? = try {if (json.isNull("phone_number")) null else json.getString(
                "phone_number")} catch (e: JSONException) {errors["phone_number"] = e.toString(); null}
            phoneNumber = parsedPhoneNumber ?: this.phoneNumber
            val parsedAgeSegment: Int? = try {
                if (json.isNull("age_segment"))
                    null
                else json.getInt("age_segment")
            } catch (e: JSONException) {errors["age_segment"] = e.toString(); null}
            ageSegment = parsedAgeSegment ?: this.ageSegment
            val parsedDiscountOffer: Int? = try {
                if (json.isNull("discount_offer"))
                    null
                else json.getInt("discount_offer")
            } catch (e: JSONException) {errors["discount_offer"] = e.toString(); null}
            discountOffer = parsedDiscountOffer ?: this.discountOffer
            // A missing or null list yields an empty array, so the loop adds nothing; entries are
            // appended to the existing list rather than replacing it.
            val impairmentTypes = try {
                if (json.isNull("impairment_types"))
                    JSONArray()
                else json.getJSONArray("impairment_types")
            } catch (e: JSONException) {errors["impairment_types"] = e.toString(); JSONArray()}
            for (i in 0 until impairmentTypes.length()) {
                this.impairmentTypes.add(impairmentTypes[i] as Int)
            }
            // Runs inside the outer try, so if this throws, the requirements read so far stay but
            // is_customer is never read.
            parseRequirements(json)
            // Comparing with true turns a missing, null or unreadable value into false.
            this.isCustomer = try {
                if (json.isNull("is_customer"))
                    null
                else json.getBoolean("is_customer")
            } catch (e: JSONException) {errors["is_customer"] = e.toString(); null} == true
        } catch (e: JSONException) {
            // This catch only sees JSONExceptions not handled per field, such as a missing
            // "nb_units" raised from parseRequirements.
            errors[e.toString()] = e.printStackTrace().toString()
        }
    }

    /**
     * Only filled-in fields are sent: empty strings, an ageSegment of -1 and a null date are left
     * out, while "requirements" is always present, possibly as an empty array. Ids, uuid,
     * customerId, discountOffer, impairmentTypes and isCustomer are never included.
     */
    fun toMap() : HashMap<String, Any>{
        val map = HashMap<String, Any>()
        if (this.lastName.isNotNullOrEmpty()) map["last_name"] = this.lastName
        if (this.firstName.isNotNullOrEmpty()) map["first_name"] = this.firstName
        if (this.email.isNotNullOrEmpty()) map["email"] = this.email
        if (this.phoneNumber.isNotNullOrEmpty()) map["phone_number"] = this.phoneNumber
        if (this.ageSegment != -1) map["age_segment"] = this.ageSegment
        if (this.dateOfBirth != null) map["date_of_birth"] = this.dateOfBirth!!.toDayFormattedServer()
        val array = JSONArray()
        for (requirement in this.requirements) {
            // Counts of zero or below are dropped, so {A: 2, B: 0} sends only A with nb_units 2.
            if (requirement.value > 0) {
                val requirementDic = HashMap<String, Any>()
                requirementDic["id"] = requirement.key.id
                requirementDic["nb_units"] = requirement.value
                // Each element is a plain HashMap; toJson turns them into JSONObjects afterwards.
                array.put(requirementDic)
            }
        }
        map["requirements"] = array
        return map
    }

    /**
     * toMap as a JSON object, the form a search sends a passenger without a profile in; its
     * requirements become JSON objects too.
     */
    fun toJson(): JSONObject {
        val json = JSONObject(toMap() as Map<*, *>)
        val requirements = json.getJSONArray("requirements")
        // Replaces each element in place by index, so the array keeps its length and order.
        for (i in 0 until requirements.length()) requirements.put(i, JSONObject(requirements.get(i) as Map<*, *>))
        return json
    }

    /**
     * Returns the object given to the JSON constructor, or an empty one when the no-argument
     * constructor was used.
     */
    override fun getJson() = this.json

    override fun getId() = this.id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each element must be a JSON object. A Category is built from it, and its "nb_units" becomes
     * the count, so a repeated category that compares equal keeps the last count. A missing
     * "nb_units" throws out of this method.
     */
    fun parseRequirements(json: JSONObject) {
        var requirementsJSON = try {
            if (this.json.isNull("requirements"))
                null
            else json.getJSONArray("requirements")
        } catch (e: JSONException) {errors["requirements"] = e.toString(); null}
        // A missing list becomes an empty array, so the loop below does nothing.
        requirementsJSON = requirementsJSON ?: JSONArray()
        for (i in 0 until requirementsJSON.length()) {
            val requirementJSON = requirementsJSON[i] as JSONObject
            val requirement = Category(requirementJSON)
            val nbUnits = requirementJSON.getInt("nb_units")
            this.requirements[requirement] = nbUnits
        }
    }

    /**
     * Maps each failed key to its exception text; it stays empty when every field parsed.
     */
    override fun getErrors(): HashMap<String, String> = errors

    companion object CREATOR : Parcelable.Creator<CustomerProfile> {
        override fun createFromParcel(parcel: Parcel): CustomerProfile {
            // ProfileCreator reads every value writeToParcel writes, in its order.
            return ProfileCreator().createFromParcel(parcel) as CustomerProfile
        }

        override fun newArray(size: Int): Array<CustomerProfile?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The JSON string has to stay the first value written, because ProfileCreator reads it
        // back first.
        parcel.writeString(json.toString())
        parcel.writeInt(id)
        parcel.writeInt(customerProfileId)
        parcel.writeString(uuid)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(fullName)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeInt(ageSegment)
        parcel.writeInt(discountOffer)
        // The size goes first so the reader knows how many ints follow; an empty list writes only
        // 0.
        parcel.writeInt(impairmentTypes.size)
        for (impairmentType in impairmentTypes) {
            parcel.writeInt(impairmentType)
        }
        // The flag is stored as one byte, 1 for true and 0 for false.
        parcel.writeByte((if (isCustomer) 1 else 0).toByte())
    }
}
