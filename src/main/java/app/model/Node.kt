/*
 * Builds a node from a JSON object, parsing each field in its own try block so that a bad field
 * keeps its default and its exception text goes into errors under that field's key. The interface
 * getters then return the parsed fields: getPayment returns position and getCount returns
 * cachedId. writeToParcel flattens everything into a Parcel.
 */
package app.model

import android.os.Parcel
import app.api2.NodeType
import app.api2.ReservationData
import core.JsonModel
import org.json.JSONException
import org.json.JSONObject

class Node() : JsonModel, ReservationData {

    @JvmField
    val errors = HashMap<String, String>()

    @JvmField
    var json = JSONObject()

    @JvmField
    var id = -1
    @JvmField
    var type: NodeType = NodeType.NODE
    @JvmField
    var name: String = ""
    @JvmField
    var position = Place()
    /**
     * Starts at -1, copied from id when fields are initialized; the constructor copies the parsed
     * id again once parsing ends.
     */
    @JvmField
    var cachedId: Int? = id
    @JvmField
    var territoryKey: String = ""

    constructor(m: JSONObject) : this() {
        try {
            json = m
            // Runs before any field is read, so it always records the default NODE type.
            json.put("position_type", type)
            try {
                id = (if (!json.isNull("id")) json.getNullable<Int?>("id") else null) ?: -1
            } catch (e: JSONException) {
                errors["id"] = e.toString()
            }
            try {
                name = (if (!json.isNull("name")) json.getNullable<String?>("name") else null)
                    ?: ""
            } catch (e: JSONException) {
                errors["name"] = e.toString()
            }
            try {
                val pj = if (!json.isNull("position")) json.getNullable<JSONObject?>("position") else null
                if (pj != null) position = Place(pj)
            } catch (e: JSONException) {
                errors["position"] = e.toString()
            }
            try {
                val addr: String? = if (!json.isNull("address")) json.getNullable<String?>("address") else null
                // Runs after position is parsed, so the top-level address replaces the one from
                // position; with no position it goes into the default Place.
                if (addr != null) position.address = addr
            } catch (e: JSONException) {
                errors["address"] = e.toString()
            }
            try {
                val tk: String? = if (!json.isNull("territory_key")) json.getNullable<String?>("territory_key") else null
                if (tk != null) territoryKey = tk
            } catch (e: JSONException) {
                errors["territory_key"] = e.toString()
            }
            if (position.errors.isNotEmpty()) {
                // Position errors share this map, so a key matching one set above replaces that
                // entry.
                for ((key, value) in position.errors)
                    errors[key] = value.toString()
            }
            cachedId = id
        } catch (e: JSONException) {
            // the stored value is the string form of printStackTrace()'s Unit result
            errors[e.toString()] = e.printStackTrace().toString()
            e.printStackTrace()
        }
    }

    override fun clear() {
        type = NodeType.HISTORY
    }

    override fun getTitle(): String {
        return name
    }

    override fun getSegment(): NodeType {
        return type
    }

    override fun toJson(): JSONObject {
        return json
    }

    override fun getId(): Int {
        return id
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A reader must take values in this order: json text, id, name, territoryKey, position,
        // error count, then each key and value.
        parcel.writeString(json.toString())
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(territoryKey)
        parcel.writeParcelable(position, flags)
        parcel.writeInt(errors.size)
        for ((key, value) in errors) {
            parcel.writeString(key)
            parcel.writeString(value.toString())
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = PlaceCreator()
    }

    override fun getPayment(): Place {
        return position
    }

    override fun getCount(): Int? {
        return cachedId
    }

    override fun getErrors(): HashMap<String, String> {
        return errors
    }
}
