/*
 * Wraps a JSON reply as a parcelable model that keeps the raw object and lifts id, code and
 * message out of it. The JSON constructor reads them in that order and stops at the first of code
 * or message that comes back null, so the fields after it keep -1 and the empty string.
 * writeToParcel writes the json text, id, code, message, the error count and then each key and
 * value, and a reader must take them back in that order.
 */
package app.model

import android.os.Parcel
import core.JsonModel
import org.json.JSONException
import org.json.JSONObject

class ApiResponse() : JsonModel {
    @JvmField
    var id: Int = -1
    var code: Int = -1
    var message: String = ""
    @JvmField
    val errors = hashMapOf<String, String>()
    var json: JSONObject = JSONObject()

    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // A null result from from keeps id at -1.
            this.id = from(json, ID, Int::class.java) ?: this.id

            // Without a code the message is not read
            var code = from(json, "code", Int::class.java) ?: return
            this.code = code

            var message = from(json, MESSAGE, String::class.java) ?: return
            this.message = message
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun getId(): Int {
        return id
    }

    override fun toJson(): JSONObject {
        return this.json
    }

    override fun getErrors(): HashMap<String, String> {
        return this.errors
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(id)
        parcel.writeInt(code)
        parcel.writeString(message)
        parcel.writeInt(errors.size)
        errors.entries.forEach { (key, value) ->
            parcel.writeString(key)
            parcel.writeString(value)
        }
    }

    companion object {
        const val ID = "id"
        const val MESSAGE = "message"

        @JvmField
        val CREATOR = RankedItemCreator()
    }
}
