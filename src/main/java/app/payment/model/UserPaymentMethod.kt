/*
 * Parses access settings JSON into an enabled flag and a seat limit, recording per-field failures
 * in the inherited errors map instead of throwing. writeToParcel writes the JSON text, enabled as
 * one byte, then maxSeats.
 */
package app.payment.model

import android.os.Parcel
import android.os.Parcelable
import app.contact.Toggle
import org.json.JSONException
import org.json.JSONObject

class UserPaymentMethod(json: JSONObject? = null) : Toggle() {
    private var jsonObject = JSONObject()

    var enabled: Boolean = false
    /**
     * Stays -1 when json is null, "enabled" is absent or invalid, or the seat key is missing, null
     * or not an integer.
     */
    var maxSeats = -1

    override var json: JSONObject
        get() = jsonObject
        set(value) { jsonObject = value }

    init {
        if (json != null) {
            try {
                jsonObject = json

                // Enabled
                var enabledValue: Boolean? = null
                try {
                    // A missing or null "enabled" keeps false; a non-boolean value is recorded in
                    // errors instead of throwing.
                    if (!this.json.isNull("enabled")) {
                        enabledValue = json.getBoolean("enabled")
                    }
                } catch (e: JSONException) {
                    errors["enabled"] = e.toString()
                }

                // MaxSeatsInBus, read only when "enabled" is present
                if (enabledValue != null) {
                    // For {"enabled": false, "max_access_seats_in_bus": 4} this gives enabled
                    // false and maxSeats 4.
                    enabled = enabledValue
                    try {
                        if (!this.json.isNull("max_access_seats_in_bus")) {
                            // org.json getInt also accepts numeric strings and truncates doubles,
                            // so 4.7 becomes 4; other types throw.
                            maxSeats = json.getInt("max_access_seats_in_bus")
                        }
                    } catch (e: JSONException) {
                        errors["max_access_seats_in_bus"] = e.toString()
                    }

                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonObject.toString())
        // enabled is encoded as byte 1 or 0.
        parcel.writeByte((if (enabled) 1 else 0).toByte())
        parcel.writeInt(maxSeats)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UserPaymentMethod> = UserPaymentMethodCreator()
    }

}
