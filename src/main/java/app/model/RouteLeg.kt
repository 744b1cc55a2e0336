/*
 * Builds one leg of a route from a JSON object and sends part of it through an Android Parcel. The
 * JSON constructor reads each key in its own try block. A missing or null key yields null, and a
 * value of the wrong type records the exception text in errors under that key; either way the
 * field gets a default, so one bad key never stops the rest. writeToParcel writes a fixed sequence
 * of values, and the CREATOR object is what a Parcel uses to rebuild the object.
 */
package app.model

import android.os.Parcel
import app.model.JsonModel
import dates.toDate
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class RouteLeg() : JsonModel {
    override var id: Int = -1
    override var json: JSONObject = JSONObject()
    /**
     * Maps a JSON key to the text of the exception raised while reading it; only the JSON
     * constructor fills it.
     */
    override val errors = HashMap<String, String>()

    @JvmField var departureStop = Node()
    var departureTime = Date()
    @JvmField var arrivalStop = Node()
    var arrivalTime = Date()
    /**
     * Stays -1 unless the JSON supplies a readable duration.
     */
    @JvmField var durationMinutes = -1
    @JvmField var mode = TravelMode.walking
    var line = Address2()

    /**
     *  Reads a leg from an object with the keys id, departure_stop, departure_datetime,
     *  arrival_stop, arrival_datetime, duration (in seconds), mode and line.
     */
    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // Null-safe read pattern used for every key: isNull guards absent or JSON-null keys,
            // the catch turns a type mismatch into an errors entry plus null, and the elvis
            // supplies the default, e.g. "id": "abc" gives errors["id"] and id -1.
            id = try { if (!json.isNull("id")) json.getInt("id") else null } catch (e: JSONException) { errors["id"] = e.toString(); null } ?: -1
            val department = try { if (!this.json.isNull("departure_stop")) json.getJSONObject("departure_stop") else null } catch (e: JSONException) { errors["departure_stop"] = e.toString(); null }
            departureStop = Node(department?: JSONObject())
            val departureDatetime = try  { if (!this.json.isNull("departure_datetime")) json.getString("departure_datetime") else null } catch (e: JSONException) { errors["departure_datetime"] = e.toString(); null }
            departureTime = departureDatetime?.toDate() ?: ("").toDate()
            val arrivalStop = try { if (!this.json.isNull("arrival_stop")) json.getJSONObject("arrival_stop") else null } catch (e: JSONException) { errors["arrival_stop"] = e.toString(); null }
            this.arrivalStop = Node(arrivalStop?: JSONObject())
            val arrivalDatetime = try { if (!this.json.isNull("arrival_datetime")) json.getString("arrival_datetime") else null } catch (e: JSONException) { errors["arrival_datetime"] = e.toString(); null }
            this.arrivalTime = arrivalDatetime?.toDate() ?: ("").toDate()
            // Unlike the other keys, a failed duration read adds nothing to errors and leaves
            // durationMinutes at -1.
            val duration = try  { if (!this.json.isNull("duration")) json.getInt("duration") else null } catch (e: JSONException) { null }
            // Seconds become whole minutes by integer division, e.g. 150 gives 2 and 59 gives 0.
            duration?.let { this.durationMinutes = it / 60 }
            val mode = try { if (!this.json.isNull("mode")) json.getString("mode") else null } catch (e: JSONException) { errors["mode"] = e.toString(); null }
            // valueOf throws IllegalArgumentException for a name not in TravelMode; that records
            // an entry in errors under mode and falls back to walking.
            this.mode = try { TravelMode.valueOf(mode?:"walking") } catch (e: IllegalArgumentException) { errors["mode"] = e.toString(); TravelMode.walking }
            val line = try { if (!this.json.isNull("line")) json.getJSONObject("line") else null } catch (e: JSONException) { errors["line"] = e.toString(); null  }
            this.line = Address2(line?:JSONObject())
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, departure stop, arrival stop, durationMinutes and line in that order; the two
     * times, mode and json are not part of the parcel, and any reader must consume values in this
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeParcelable(this.departureStop, flags)
        parcel.writeParcelable(this.arrivalStop, flags)
        parcel.writeInt(this.durationMinutes)
        parcel.writeParcelable(this.line, flags)
    }

    companion object {
        /**
         * Android looks up this static field by name to rebuild instances from a Parcel.
         */
        @JvmField val CREATOR = TripLegCreator()
    }
}
