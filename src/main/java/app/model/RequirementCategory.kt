/*
 * Holds a requirement category's settings, built from JSON and written to a Parcel as a flat
 * sequence that a reader must consume in the same order.
 */
package app.model

import android.os.Parcel
import org.json.JSONException
import org.json.JSONObject

class RequirementCategory() : JsonModel {
    override val errors = HashMap<String, String>()
    override var id = -1
    override var json = JSONObject()
    var name = ""
    var translationKey = ""
    var order = -1
    var minNbUnits = -1
    var maxNbUnits = -1
    var type = TravelMode2.SEARCH
    /** The name the category is shown and tracked under. */
    val label: String get() = name

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(json.toString())
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(translationKey)
        dest.writeInt(order)
        dest.writeInt(minNbUnits)
        dest.writeInt(maxNbUnits)
        dest.writeString(type.value)
    }

    constructor(json: JSONObject): this() {
        // One try wraps every read, so an exception on one key leaves the earlier fields set and
        // the later ones at their defaults.
        try {
            this.json = json
            // A missing key gives null, so the field keeps its default; JSON without "order"
            // leaves order at -1.
            this.id = json.getNullable("id") ?: this.id
            this.name = json.getNullable("name") ?: this.name
            this.translationKey = json.getNullable("translation_key") ?: this.translationKey
            this.order = json.getNullable("order") ?: this.order
            this.minNbUnits = json.getNullable("min_nb_units") ?: this.minNbUnits
            this.maxNbUnits = json.getNullable("max_nb_units") ?: this.maxNbUnits
            // Without a "type" key, fromValue receives an empty string.
            this.type = TravelMode2.fromValue(json.getNullable("type") ?: "")
        } catch (ex: JSONException) {
            // the failure is recorded under the exception text
            errors[ex.toString()] = ex.printStackTrace().toString()
        }
    }

    companion object {
        @JvmField
        val CREATOR = RouteRequestCreator()
    }
}
