/*
 * Holds a latitude and longitude pair read from a JSON object and keeps that object for toJson;
 * writeToParcel writes the json text, id, lat and lng in that order, and the errors map is kept
 * but not parcelled.
 */
package app.model

import android.os.Parcel
import core.JsonModel
import org.json.JSONObject

class GeoPoint() : JsonModel {
    @JvmField
    var id: Int = -1
    var json: JSONObject = JSONObject()

    var lat: Double = -1.0
    var lng: Double = -1.0

    constructor(json: JSONObject) : this() {
        // The JSON constructor never sets id, so it stays -1, and a coordinate that from yields
        // null for keeps -1.0.
        this.json = json
        this.lat = from(json, LAT, Double::class.java) ?: this.lat
        this.lng = from(json, LNG, Double::class.java) ?: this.lng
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

    @JvmField
    val errors = hashMapOf<String, String>()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.json.toString())
        parcel.writeInt(this.id)
        parcel.writeDouble(this.lat)
        parcel.writeDouble(this.lng)
    }

    companion object {
        const val LAT = "lat"
        const val LNG = "lng"

        @JvmField
        val CREATOR = CoordinateCreator()
    }
}
