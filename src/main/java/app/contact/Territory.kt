/*
 * Builds a territory from a server JSON object, reading each known key and storing the exception
 * text in `errors` under that key when the key is present but has the wrong type. Keys that are
 * missing or null leave their field at its default. Parsing stops early if `territory_key` or
 * `territory_tags` is absent, and the whole object can be written to a `Parcel`. The nested
 * settings objects are each built from their own sub-object, even when that sub-object is null.
 */
package app.contact

import android.os.Parcel
import app.model.JsonModel
import app.payment.model.PaymentDetails
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Territory() : JsonModel {
    override var json: JSONObject = JSONObject()
    override val errors: HashMap<String, String> = HashMap()

    /**
     * Stays -1 when `territory_id` is missing, null or unreadable as an int.
     */
    override var id: Int = -1
    @JvmField var territoryKey: String = ""
    var territoryTags: ArrayList<String> =
        ArrayList()

    @JvmField var booking: BookingOptions = BookingOptions()
    @JvmField var zoneInfos: ServiceInfo = ServiceInfo()
    @JvmField var geography: AreaSettings = AreaSettings()
    @JvmField var payment: PaymentConfig2 =
        PaymentConfig2()

    /** What the territory's "configuration" offers, read from its json as it is now. */
    @JvmField val configuration = TerritoryConfiguration(this)
    var refundTable: List<PercentageRange> =
        ArrayList()
    var extras: PaymentDetails? = null

    // Java callers also read these fields through getters.
    fun getTerritoryKey(): String = territoryKey
    fun getGeography(): AreaSettings = geography
    fun getPayment(): PaymentConfig2 = payment

    /** The payment settings, as the wallet (onboard) and the proposition cards (settings) read them. */
    val onboard: PaymentConfig2 get() = payment
    val settings: PaymentConfig2 get() = payment

    constructor(json: JSONObject) : this() {
        try {
            this.json = json

            // For example, `"territory_id": 12` gives 12. `"territory_id": "abc"` makes `getInt`
            // throw, so the message goes into `errors["territory_id"]` and `id` falls back to -1.
            this.id = try {
                if (!json.isNull("territory_id")) json.getInt("territory_id") else null
            } catch (e: JSONException) {
                errors["territory_id"] = e.toString()
                null
            } ?: -1

            // without a territory key nothing else is parsed
            this.territoryKey = try {
                if (!json.isNull("territory_key")) json.getString("territory_key") else null
            } catch (e: JSONException) {
                errors["territory_key"] = e.toString()
                null
            } ?: return

            // Like the key, a missing or null `territory_tags` returns at once. Booking, zone
            // infos, geography, payment and the refund table then keep their defaults, and
            // `extras` stays null.
            val tagsArray: JSONArray = try {
                if (!json.isNull("territory_tags")) json.getJSONArray("territory_tags") else null
            } catch (e: JSONException) {
                errors["territory_tags"] = e.toString()
                null
            } ?: return

            val tagsList = ArrayList<String>()
            for (i in 0 until tagsArray.length())
                // A non-string element is coerced to its string form.
                tagsList.add(tagsArray.getString(i))
            this.territoryTags = tagsList

            // set booking
            val bookingJson: JSONObject? = try {
                if (!json.isNull("booking")) json.getJSONObject("booking") else null
            } catch (e: JSONException) {
                errors["booking"] = e.toString()
                null
            }
            // The options are rebuilt here even when `bookingJson` is null, so a missing or
            // mistyped `booking` key replaces the default with `BookingOptions(null)`.
            this.booking = BookingOptions(bookingJson)

            // set zone_infos
            val zoneInfosJson: JSONObject? = try {
                if (!json.isNull("zone_infos")) json.getJSONObject("zone_infos") else null
            } catch (e: JSONException) {
                errors["zone_infos"] = e.toString()
                null
            }
            this.zoneInfos = ServiceInfo(zoneInfosJson)

            // set geography
            val geographyJson: JSONObject? = try {
                if (!json.isNull("geography")) json.getJSONObject("geography") else null
            } catch (e: JSONException) {
                errors["geography"] = e.toString()
                null
            }
            this.geography = AreaSettings(geographyJson)

            // set payment
            val paymentJson: JSONObject? = try {
                if (!json.isNull("payment")) json.getJSONObject("payment") else null
            } catch (e: JSONException) {
                errors["payment"] = e.toString()
                null
            }
            this.payment = PaymentConfig2(paymentJson)

            // set refund_table
            val refundTableJson: JSONArray? = try {
                if (!json.isNull("refund_table")) json.getJSONArray("refund_table") else null

            } catch (e: JSONException) {
                errors["refund_table"] = e.toString()
                null
            }
            // With no usable `refund_table`, the field keeps its empty default list.
            if (refundTableJson != null) {
                val refundTable = ArrayList<PercentageRange>()
                for (ix in 0 until refundTableJson.length()) {
                    // An element that is not an object throws here. The outer catch then ends
                    // parsing, so the field stays an empty list and `extras` stays null.
                    refundTable.add(PercentageRange(refundTableJson.getJSONObject(ix)))
                }
                this.refundTable = refundTable
            }

            // set extras
            val extraJson = try {
                if (!json.isNull("extras")) json.getJSONObject("extras") else null
            } catch (e: JSONException) {
                errors["extras"] = e.toString()
                null
            }

            // Once parsing reaches this step, `extras` is never null, even without an `extras`
            // key.
            this.extras = PaymentDetails(extraJson)

        } catch (e: JSONException) { e.printStackTrace() }
    }

    /**
     * True both for a new territory and for one whose JSON had no `territory_key`, since the field
     * then keeps its empty default.
     */
    val isKeyEmpty: Boolean
        get() = territoryKey == ""

    override fun describeContents(): Int {
        return 0
    }
    
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A reader must take the values back in exactly this order: raw JSON, id, key, tags, the
        // four settings objects, refund table, extras, then the errors.
        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeString(territoryKey)
        dest.writeStringList(territoryTags)
        dest.writeParcelable(booking, flags)
        dest.writeParcelable(zoneInfos, flags)
        dest.writeParcelable(geography, flags)
        dest.writeParcelable(payment, flags)
        dest.writeTypedList(refundTable)
        dest.writeParcelable(extras, flags)

        // Entries are written as key/value string pairs after their count.
        dest.writeInt(errors.size)
        // The error messages saved during parsing travel with the object.
        for (e in errors) {
            dest.writeString(e.key)
            dest.writeString(e.value)
        }
    }

    companion object {
        /**
         * The creator that Android looks up to rebuild territories from a `Parcel`.
         */
        @JvmField val CREATOR = TerritoryCreator()
    }
}
