/*
 * Builds a toggle from a JSON object by reading "enabled" and "token", and isEnabled reports the
 * parsed flag. For parceling, the raw JSON text is written first and the token second.
 * EnabledTokenCreator has to read them back in that order.
 */
package app.contact

import android.os.Parcel

import org.json.JSONException
import org.json.JSONObject

class PayzoneConfig(override var json: JSONObject = JSONObject()) : Toggle() {
    var enabled: Boolean = false
    var token: String = ""

    override val isEnabled: Boolean get() {
        return enabled
    }

    init {
        try {
            this.json = json
            //parse the enabled boolean, checking for null while parsing.
            this.enabled = parseValue("enabled") { this.json.getBoolean("enabled") } == true

            // If parseValue yields null, the token becomes an empty string instead.
            this.token = parseValue("token") { this.json.getString("token") } ?: ""
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, index: Int) {
        parcel.writeString(json.toString())
        parcel.writeString(token)
    }

    companion object CREATOR : EnabledTokenCreator()
}
