/*
 * Builds an area's name and default coordinates from a JSON object and writes them to an Android
 * Parcel. The JSON constructor keeps the source object in json and reads area_name,
 * default_latitude and default_longitude in that order. It stores a value only when its key yields
 * one, and stops at the first key that yields nothing, so later fields keep their defaults. Read
 * failures are recorded per key in errors rather than thrown. writeToParcel fixes the field order
 * that any reader of the parcel must follow.
 */
package app.contact

import android.os.Parcel
import model.JsonModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.HashMap

class AreaSettings : JsonModel {

    /**
     * Starts at -1, and nothing in this class assigns it again; it is written to the parcel right
     * after the JSON text.
     */
    override var code = -1
    override var json = JSONObject()

    /**
     * Maps a JSON key to the text of the JSONException thrown while reading it; a key that is
     * absent or JSON null adds no entry here.
     */
    override val errors: HashMap<String, String> = HashMap()

    @JvmField var areaName: String = ""
    // Java callers also read the name through a getter.
    fun getAreaName(): String = areaName
    /**
     * Stays 0.0 when default_latitude is missing, null or unreadable, and also when reading
     * already stopped at area_name.
     */
    var defaultLatitude: Double = 0.0
    var defaultLongitude: Double = 0.0

    constructor() : super()

    /**
     * A null argument leaves every field at its default and json as an empty object.
     */
    constructor(json: JSONObject?) : this() {

        if (json != null) {

            try {

                this.json = json

                // Selects which JSONObject getter reads area_name; as String it uses getString,
                // which turns a JSON number such as 12 into the text "12".
                val nameType: Class<*> = String::class.java
                var areaName0: String? = null

                try {
                    // isNull is true both for a missing key and for an explicit JSON null, so
                    // either case leaves areaName0 null without adding an entry to errors.
                    if (!this.json.isNull("area_name")) {
                        if (nameType == Int::class.java) {
                            areaName0 = json.getInt("area_name") as String
                        } else if (nameType == Long::class.java) {
                            areaName0 = json.getLong("area_name") as String
                        } else if (nameType == Double::class.java) {
                            areaName0 = json.getDouble("area_name") as String
                        } else if (nameType == Float::class.java) {
                            areaName0 = json.getDouble("area_name") as String
                        } else if (nameType == String::class.java) {
                            areaName0 = json.getString("area_name")
                        } else if (nameType == Boolean::class.java) {
                            areaName0 = json.getBoolean("area_name") as String
                        } else if (nameType == JSONObject::class.java) {
                            areaName0 = json.getJSONObject("area_name") as String
                        } else if (nameType == JSONArray::class.java) {
                            areaName0 = json.getJSONArray("area_name") as String
                        }
                    } }
                catch (t: JSONException) {
                    errors.put("area_name", t.toString())
                }
                // Returning here skips both coordinate keys: with {"default_latitude": 1.5} and no
                // area_name, defaultLatitude stays 0.0.
                if (areaName0 == null) return
                areaName = areaName0

                // As Double, the value comes from getDouble, which also accepts numeric text, so
                // "45.2" becomes 45.2; text like "north" throws and is recorded under
                // default_latitude.
                val latitudeType: Class<*> = Double::class.java
                var defaultLatitude0: Double? = null

                try {
                    if (!this.json.isNull("default_latitude")) {
                        if (latitudeType == Int::class.java) {
                            defaultLatitude0 = json.getInt("default_latitude") as Double
                        } else if (latitudeType == Long::class.java) {
                            defaultLatitude0 = json.getLong("default_latitude") as Double
                        } else if (latitudeType == Double::class.java) {
                            defaultLatitude0 = json.getDouble("default_latitude")
                        } else if (latitudeType == Float::class.java) {
                            defaultLatitude0 = json.getDouble("default_latitude").toDouble()
                        } else if (latitudeType == String::class.java) {
                            defaultLatitude0 = json.getString("default_latitude") as Double
                        } else if (latitudeType == Boolean::class.java) {
                            defaultLatitude0 = json.getBoolean("default_latitude") as Double
                        } else if (latitudeType == JSONObject::class.java) {
                            defaultLatitude0 = json.getJSONObject("default_latitude") as Double
                        } else if (latitudeType == JSONArray::class.java) {
                            defaultLatitude0 = json.getJSONArray("default_latitude") as Double
                        } }}
                catch (t: JSONException) {
                    errors.put("default_latitude", t.toString())
                }
                // A missing latitude ends parsing, so the longitude is read only after both
                // earlier keys have given values.
                if (defaultLatitude0 == null) return
                defaultLatitude = defaultLatitude0

                val longitudeType: Class<*> = Double::class.java
                var defaultLongitude0: Double? = null

                try {
                    if (!this.json.isNull("default_longitude")) {
                        if (longitudeType == Int::class.java) {
                            defaultLongitude0 = json.getInt("default_longitude") as Double
                        } else if (longitudeType == Long::class.java) {
                            defaultLongitude0 = json.getLong("default_longitude") as Double
                        } else if (longitudeType == Double::class.java) {
                            defaultLongitude0 = json.getDouble("default_longitude")
                        } else if (longitudeType == Float::class.java) {
                            defaultLongitude0 = json.getDouble("default_longitude").toDouble()
                        } else if (longitudeType == String::class.java) {
                            defaultLongitude0 = json.getString("default_longitude") as Double
                        } else if (longitudeType == Boolean::class.java) {
                            defaultLongitude0 = json.getBoolean("default_longitude") as Double
                        } else if (longitudeType == JSONObject::class.java) {
                            defaultLongitude0 = json.getJSONObject("default_longitude") as Double
                        } else if (longitudeType == JSONArray::class.java) {
                            defaultLongitude0 = json.getJSONArray("default_longitude") as Double
                        } }}
                catch (t: JSONException) {
                    errors.put("default_longitude", t.toString())
                }
                if (defaultLongitude0 == null) return
                defaultLongitude = defaultLongitude0}
            catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 0 declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order is JSON text, code, name, latitude, longitude; Parcel data carries no field names, so
     * a reader must consume exactly these types in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(code)
        parcel.writeString(areaName)
        parcel.writeDouble(defaultLatitude)
        parcel.writeDouble(defaultLongitude)
    }

    companion object {
        @JvmField

        val CREATOR = AreaSettingsCreator()
    }
}
