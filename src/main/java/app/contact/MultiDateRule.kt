/*
 * Holds an on/off flag and a maximum number of bookable dates, built either from JSON or from a
 * Parcel and written back with writeToParcel. The JSON constructor reads enabled, then
 * max_bookable_dates, and ends at the first key with no value. The Parcel constructor and
 * writeToParcel share one field order, so changing one requires the same change in the other.
 * isEnabled reports the flag, and json is another name for jsonObject.
 */
package app.contact

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MultiDateRule : Toggle {

    var jsonObject: JSONObject = JSONObject()

    var enabled: Boolean = false
    /**
     * -1 remains whenever max_bookable_dates is never reached or cannot be read.
     */
    var maxBookableDates: Int = -1

    override var json: JSONObject
        get() = jsonObject
        set(value) { jsonObject = value }

    constructor() : super() {
        maxBookableDates = -1
    }

    /**
     * Null input keeps enabled false and maxBookableDates at -1.
     */
    constructor(json: JSONObject?) : this() {

        if (json != null) {

            try {

                jsonObject = json

                val enabledType: Class<*> = Boolean::class.java
                var enabled0: Boolean? = null

                try {
                    // A missing or JSON null enabled leaves enabled0 null with nothing added to
                    // errors, and the early return below then skips max_bookable_dates.
                    if (!jsonObject.isNull("enabled")) {
                        if (enabledType == Int::class.java) {
                            enabled0 = json.getInt("enabled") as Boolean
                        } else if (enabledType == Long::class.java) {
                            enabled0 = json.getLong("enabled") as Boolean
                        } else if (enabledType == Double::class.java) {
                            enabled0 = json.getDouble("enabled") as Boolean
                        } else if (enabledType == Float::class.java) {
                            enabled0 = json.getDouble("enabled") as Boolean
                        } else if (enabledType == String::class.java) {
                            enabled0 =
                                json.getString("enabled") as Boolean
                        } else if (enabledType == Boolean::class.java) {
                            enabled0 = json.getBoolean("enabled")
                        } else if (enabledType == JSONObject::class.java) {
                            enabled0 = json.getJSONObject("enabled") as Boolean
                        } else if (enabledType == JSONArray::class.java) {
                            enabled0 = json.getJSONArray("enabled") as Boolean
                        }}}
                catch (t: JSONException) {
                    errors.put("enabled", t.toString())
                }
                if (enabled0 == null) return
                enabled = enabled0

                // Int selects getInt, which also coerces: 3.9 becomes 3 and the text "5" becomes
                // 5, while "many" throws and is recorded under max_bookable_dates.
                val maxType: Class<*> = Int::class.java
                var maxBookableDates0: Int? = null

                try {
                    if (!jsonObject.isNull("max_bookable_dates")) {
                        if (maxType == Int::class.java) {
                            maxBookableDates0 = json.getInt("max_bookable_dates")
                        } else if (maxType == Long::class.java) {
                            maxBookableDates0 = json.getLong("max_bookable_dates") as Int
                        } else if (maxType == Double::class.java) {
                            maxBookableDates0 = json.getDouble("max_bookable_dates") as Int
                        } else if (maxType == Float::class.java) {
                            maxBookableDates0 = json.getDouble("max_bookable_dates") as Int
                        } else if (maxType == String::class.java) {
                            maxBookableDates0 = json.getString("max_bookable_dates") as Int
                        } else if (maxType == Boolean::class.java) {
                            maxBookableDates0 = json.getBoolean("max_bookable_dates") as Int
                        } else if (maxType == JSONObject::class.java) {
                            maxBookableDates0 = json.getJSONObject("max_bookable_dates") as Int
                        } else if (maxType == JSONArray::class.java) {
                            maxBookableDates0 = json.getJSONArray("max_bookable_dates") as Int
                        } }}
                catch (t: JSONException) {
                    errors.put("max_bookable_dates", t.toString())
                }
                if (maxBookableDates0 == null) return
                maxBookableDates = maxBookableDates0}
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads in writeToParcel's order: the JSON text, then the flag byte, then the count.
     */
    constructor(parcel: Parcel): this() {
        // A null string keeps the empty JSONObject; a string that is not valid JSON makes the
        // JSONObject constructor throw JSONException out of this constructor.
        parcel.readString()?.let {

            jsonObject = JSONObject(it)
        }
        // Any nonzero byte reads as true, which matches the 1 that writeToParcel writes for true.
        enabled = parcel.readByte() != 0.toByte()
        maxBookableDates = parcel.readInt()
    }

    override val isEnabled: Boolean
        get() = this.enabled

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the Parcel constructor above: string, byte, int.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonObject.toString())
        parcel.writeByte((if (enabled) 1 else 0).toByte())
        parcel.writeInt(maxBookableDates)
    }

    companion object {
        @JvmField

        val CREATOR = MultiDateRuleCreator()
    }
}
