/*
 * Reads a single `enabled` flag from an optional JSON object and exposes it through an overridable
 * `isEnabled`. It can write the raw JSON, the fixed id and the flag to a `Parcel`.
 */
package app.contact

import android.os.Parcel
import app.model.JsonModel
import org.json.JSONException
import org.json.JSONObject

open class Toggle() : JsonModel {
    override var json: JSONObject = JSONObject()
    final override val id: Int = -1
    final override val errors: HashMap<String, String> = HashMap()

    private var enabled: Boolean = false

    /**
     * A null object leaves the JSON empty and the flag false.
     */
    constructor(json: JSONObject?) : this() {
        if (json == null) return
        try {
            this.json = json
            // `getBoolean` accepts a JSON boolean or the strings "true"/"false". Any other value
            // records its error under "enabled" and keeps the flag false.
            var enabled: Boolean? = try { if (!json.isNull("enabled")) json.getBoolean("enabled") else null } catch (e: JSONException) { errors["enabled"] = e.toString(); null }
            if (enabled == null) return
            this.enabled = enabled


        } catch (e: JSONException) { e.printStackTrace() }
    }

    open val isEnabled: Boolean
        get() = this.enabled

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
        dest.writeInt(id)
        // This writes the result of `isEnabled`, so a subclass that overrides it changes what gets
        // parcelled.
        dest.writeByte(if (isEnabled) 1 else 0)
    }

    companion object {
        @JvmField val CREATOR = ToggleCreator()
    }
}
