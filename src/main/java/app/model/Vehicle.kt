/*
 * Holds a vehicle's brand, color, model, plate and driver contact read from a JSONObject, and
 * writes them into an Android Parcel. Each field is fetched through safeJsonValue with the extras
 * map passed along, and a null result keeps the field's current default. The driver is built as a
 * nested Contact from the "driver" object.
 */
package app.model

import android.os.Parcel
import base.JsonModel
import org.json.JSONException
import org.json.JSONObject

class Vehicle() : JsonModel {

    @JvmField var json: JSONObject = JSONObject()

    @JvmField var id: Int = -1

    @JvmField val extras = HashMap<String, String>()

    var brand: String? = ""

    var color: String? = ""

    var model: String? = ""

    var plate: String? = ""

    var driver: Contact = Contact()

    override fun getJson(): JSONObject {
        return json
    }

    override fun getId(): Int {
        return id
    }

    override fun getExtras(): HashMap<String, String> {
        return extras
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeString(brand)
        dest.writeString(color)
        dest.writeString(model)
        dest.writeString(plate)
        // The driver is written as a nested Parcelable with the same flags, between the plate and
        // the extras block.
        dest.writeParcelable(driver,flags)

        var extras = extras
        // The count goes before the pairs so a reader knows how many key/value strings follow.
        dest.writeInt(extras.count())
        for ((key, value) in extras) {
            dest.writeString(key)
            dest.writeString(value)
        }
    }

    companion object {
        @JvmField
        val CREATOR = ItemWithJsonCreator()
    }

    /**
     * This constructor creates an object using a JSONObject.
     *
     * @param jsonObj the JSONObject the fields are read from.
     */
    constructor(jsonObj: JSONObject?) : this() {

        jsonObj?.run {
            try {
                json                = jsonObj
                // Falling back to the field itself keeps its initial value, so id stays -1 when
                // the key is absent.
                id                  = safeJsonValue("id", extras) { getJson().getInt("id") } ?: id
                brand               = safeJsonValue("brand", extras) { getJson().getString("brand") } ?: brand
                color               = safeJsonValue("color", extras) { getJson().getString("color") } ?: color
                model               = safeJsonValue("model", extras) { getJson().getString("model") } ?: model
                plate               = safeJsonValue("plate", extras) { getJson().getString("plate") } ?: plate
                // A missing driver object gives a Contact built from an empty JSONObject instead
                // of null, so driver never becomes null here.
                driver              = Contact(safeJsonValue<JSONObject>("driver", extras) { getJson().getJSONObject("driver") } ?: JSONObject())
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }
}
