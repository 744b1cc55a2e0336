/*
 * Holds one promotion (id, name, discount type, amount) read from a JSONObject and carries it
 * across Android Parcels. The JSON constructor fetches each field through safeJsonValue, passing
 * the extras map along, and falls back to a default when that call yields null. writeToParcel and
 * the Parcel constructor must keep the same field order: raw JSON text, id, name, type value,
 * amount, then the extras count followed by key/value pairs.
 */
package app.model

import android.os.Parcel
import base.JsonModel
import org.json.JSONException
import org.json.JSONObject
import util.findEnumByValue

class Promotion() : JsonModel {

    private val extras = HashMap<String, String>()

    private var json: JSONObject = JSONObject()

    private var id: Int = -1

    var name: String = ""

    var promoType: DiscountType = DiscountType.PERCENTAGE

    var amount: Double = -1.0

    override fun getJson(): JSONObject {
        return json
    }

    override fun getId(): Int {
        return id
    }

    override fun getExtras(): HashMap<String, String> {
        return extras
    }


    /**
     * This constructor creates an object using a JSONObject.
     *
     * @param jsonObj the JSONObject the fields are read from.
     */
    constructor(jsonObj: JSONObject?) : this() {

        jsonObj?.run {
            try {
                // Stored first so the getJson() calls inside the lambdas below read this object;
                // if a JSONException escapes, fields already assigned keep their read values and
                // later ones keep their defaults.
                json                    = jsonObj
                id                      = safeJsonValue("id"                            , extras) { getJson().getInt("id") } ?: -1
                name                    = safeJsonValue("name"                          , extras) { getJson().getString("name") } ?: ""
                // A missing promo_type falls back to the text "PERCENTAGE", which then goes
                // through findEnumByValue like a value that was read.
                promoType               = findEnumByValue(DiscountType.values(), safeJsonValue("promo_type", extras) { getJson().getString("promo_type")} ?: "PERCENTAGE")
                amount                  = safeJsonValue("amount"                        , extras) { getJson().getDouble("amount") } ?: -1.0
            }
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(parcel: Parcel): this() {
        parcel.readString()?.let {
            json = JSONObject(it)
        }
        id                                      = parcel.readInt()
        parcel.readString()?.let                                          { name = it }
        parcel.readString()?.let                                          { promoType = findEnumByValue(DiscountType.values(), it) }
        amount                                  = parcel.readDouble()
        // A pair whose key or value reads back as null is skipped, so extras can end up with fewer
        // entries than the count read here.
        for(x in (0 until parcel.readInt())) {
            parcel.readString()?.let { key ->
                parcel.readString()?.let { value ->
                    extras[key] = value
                }
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeString(name)
        // The enum is written as its value string, and the Parcel constructor maps it back through
        // findEnumByValue.
        dest.writeString(promoType.value)
        dest.writeDouble(amount)
        var extras = extras
        dest.writeInt(extras.count())
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = StreamItemCreator()
    }
}
