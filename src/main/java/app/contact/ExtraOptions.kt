/*
 * Holds an on/off flag and a service URL read from JSON, reports the flag through isEnabled, and
 * writes both values to a Parcel. The JSON constructor reads enabled first and
 * fixed_lines_service_url second. It stops at the first key that yields no value and stores read
 * failures in errors. The json property reads and writes the jsonObject field, so both names refer
 * to one object.
 */
package app.contact

import android.os.Parcel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ExtraOptions : Toggle {

    var jsonObject: JSONObject = JSONObject()

    var enabled: Boolean = false
    var fixedLinesServiceUrl: String = ""

    /**
     * Backed by jsonObject, so assigning json replaces the object that writeToParcel serialises.
     */
    override var json: JSONObject
        get() = jsonObject
        set(value) { jsonObject = value }

    constructor() : super() {
        // Keeps the URL as empty text, not null, when the JSON constructor returns early.
        fixedLinesServiceUrl = ""
    }

    constructor(json: JSONObject?) : this() {

        if (json != null) {

            try {

                jsonObject = json

                // Set to Boolean, so the flag comes from getBoolean, which accepts true and false
                // and also the strings "true" and "false" in any case; any other value throws and
                // is recorded under enabled.
                val enabledType: Class<*> = Boolean::class.java
                var enabled0: Boolean? = null

                try {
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
                        }}
                } catch (t: JSONException) {
                    errors.put("enabled", t.toString())
                }
                // A missing or null enabled stops parsing here, so the URL stays "" even when the
                // JSON supplies one.
                if (enabled0 == null) return
                enabled = enabled0

                // Read with getString, so a numeric value such as 80 would be stored as the text
                // "80".
                val urlType: Class<*> = String::class.java
                var fixedLinesServiceUrl0: String? = null

                try {
                    if (!jsonObject.isNull("fixed_lines_service_url")) {
                        if (urlType == Int::class.java) {
                            fixedLinesServiceUrl0 = json.getInt("fixed_lines_service_url") as String
                        } else if (urlType == Long::class.java) {
                            fixedLinesServiceUrl0 = json.getLong("fixed_lines_service_url") as String
                        } else if (urlType == Double::class.java) {
                            fixedLinesServiceUrl0 = json.getDouble("fixed_lines_service_url") as String
                        } else if (urlType == Float::class.java) {
                            fixedLinesServiceUrl0 = json.getDouble("fixed_lines_service_url") as String
                        } else if (urlType == String::class.java) {
                            fixedLinesServiceUrl0 = json.getString("fixed_lines_service_url")
                        } else if (urlType == Boolean::class.java) {
                            fixedLinesServiceUrl0 = json.getBoolean("fixed_lines_service_url") as String
                        } else if (urlType == JSONObject::class.java) {
                            fixedLinesServiceUrl0 = json.getJSONObject("fixed_lines_service_url") as String
                        } else if (urlType == JSONArray::class.java) {
                            fixedLinesServiceUrl0 = json.getJSONArray("fixed_lines_service_url") as String
                        }}
                } catch (t: JSONException) {
                    errors.put("fixed_lines_service_url", t.toString())
                }
                if (fixedLinesServiceUrl0 == null) return
                fixedLinesServiceUrl = fixedLinesServiceUrl0}
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the JSON text, then the flag as byte 1 or 0, then the URL; a reader must take a
     * string, a byte and a string in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonObject.toString())
        parcel.writeByte((if (enabled) 1 else 0).toByte())
        parcel.writeString(fixedLinesServiceUrl)
    }

    companion object {
        @JvmField

        val CREATOR = PassengerCallback()
    }

    /**
     * Satisfies Toggle by reporting the parsed enabled value, which is false by default.
     */
    override val isEnabled: Boolean
        get() = this.enabled
}
