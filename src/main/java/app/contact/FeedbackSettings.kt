/*
 * Holds three feedback switches read from a JSON object and carries them between Android
 * components as a Parcelable. The JSON constructor keeps the source object in json and reads
 * rate_driver, rate_ride and vote_for_bus_lines one after another, turning each into a Toggle. A
 * failed read is recorded in errors under that key's name instead of being thrown. writeToParcel
 * flattens the JSON text, version, toggles and errors in a fixed order that
 * FeedbackSettingsCreator has to read back the same way.
 */
package app.contact

import android.os.Parcel
import android.os.Parcelable
import app.model.JsonModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class FeedbackSettings() : JsonModel, Parcelable {

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<FeedbackSettings> = FeedbackSettingsCreator()
    }

    /**
     * Only the JSON constructor fills this map, with the JSON key as the key and the exception
     * text as the value. An empty map means every key was either readable or absent.
     */
    final override val errors: HashMap<String, String> = hashMapOf()
    /**
     * Neither constructor here changes this, so it stays -1 unless it is set elsewhere, yet it is
     * still written to the parcel.
     */
    final override var version: Int = -1
    final override var json: JSONObject = JSONObject()

    /**
     * Each toggle starts as a default Toggle(), which is what the no-arg constructor leaves in
     * place.
     */
    var driverRate: Toggle = Toggle()
    var rideRate: Toggle = Toggle()
    var busLines: Toggle = Toggle()

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The reading side must consume values in exactly this order: JSON text, version, the three
     * toggles, then the number of error pairs and the pairs.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // Only the text form of the JSONObject is written, not the object itself.
            writeString(json.toString())
            writeInt(version)
            writeParcelable(driverRate, flags)
            writeParcelable(rideRate, flags)
            writeParcelable(busLines, flags)
            // The count goes first so the reader knows how many key/value pairs follow. HashMap
            // iteration order is unspecified, so the pairs may come out in any order.
            writeInt(errors.size)
            for (error in errors) {
                writeString(error.key)
                writeString(error.value)
            }
        }
    }

    /**
     * Parses each key independently, so one bad key leaves the others intact. version keeps its -1
     * default.
     */
    constructor(json: JSONObject) : this() {
        this.json = json



    var m_rate_driver: JSONObject?
        try {
                    m_rate_driver = when {
                // isNull is true both for a missing key and for an explicit JSON null, and either
                // case yields null without adding to errors.
                !json.isNull("rate_driver") -> when {
                    // The first branch whose isTypeOf check passes decides which getter reads the
                    // key, and that result is cast to JSONObject.
                    Int::class.java.isTypeOf<JSONObject>() -> json.getInt("rate_driver") as JSONObject
                    Long::class.java.isTypeOf<JSONObject>() -> json.getLong("rate_driver") as JSONObject
                    Double::class.java.isTypeOf<JSONObject>() || Float::class.java.isTypeOf<JSONObject>() -> json.getDouble("rate_driver") as JSONObject
                    String::class.java.isTypeOf<JSONObject>() -> json.getString("rate_driver") as JSONObject
                    Boolean::class.java.isTypeOf<JSONObject>() -> json.getBoolean("rate_driver") as JSONObject
                    JSONObject::class.java.isTypeOf<JSONObject>() -> json.getJSONObject("rate_driver") as JSONObject
                    JSONArray::class.java.isTypeOf<JSONObject>() -> json.getJSONArray("rate_driver") as JSONObject
                    else -> null as JSONObject?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    // A JSONException from any getter sets the value to null and stores the
                    // exception text under "rate_driver", and parsing moves on to the next key.
                    m_rate_driver = null
                    errors["rate_driver"] = "$ex"
                }
        // The Toggle is built from the value whether or not it is null.
        driverRate = m_rate_driver.let { Toggle(m_rate_driver) }

         var m_rate_ride: JSONObject?
        try {
                    m_rate_ride = when {
                !json.isNull("rate_ride") -> when {
                    Int::class.java.isTypeOf<JSONObject>() -> json.getInt("rate_ride") as JSONObject
                    Long::class.java.isTypeOf<JSONObject>() -> json.getLong("rate_ride") as JSONObject
                    Double::class.java.isTypeOf<JSONObject>() || Float::class.java.isTypeOf<JSONObject>() -> json.getDouble("rate_ride") as JSONObject
                    String::class.java.isTypeOf<JSONObject>() -> json.getString("rate_ride") as JSONObject
                    Boolean::class.java.isTypeOf<JSONObject>() -> json.getBoolean("rate_ride") as JSONObject
                    JSONObject::class.java.isTypeOf<JSONObject>() -> json.getJSONObject("rate_ride") as JSONObject
                    JSONArray::class.java.isTypeOf<JSONObject>() -> json.getJSONArray("rate_ride") as JSONObject
                    else -> null as JSONObject?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    m_rate_ride = null
                    errors["rate_ride"] = "$ex"
                }
        // Like rate_driver, this builds a Toggle from the value, null or not, and any failure text
        // sits under errors["rate_ride"].
        rideRate = m_rate_ride.let { Toggle(m_rate_ride) }

         var m_vote_for_bus_lines: JSONObject?
        try {
                    m_vote_for_bus_lines = when {
                !json.isNull("vote_for_bus_lines") -> when {
                    Int::class.java.isTypeOf<JSONObject>() -> json.getInt("vote_for_bus_lines") as JSONObject
                    Long::class.java.isTypeOf<JSONObject>() -> json.getLong("vote_for_bus_lines") as JSONObject
                    Double::class.java.isTypeOf<JSONObject>() || Float::class.java.isTypeOf<JSONObject>() -> json.getDouble("vote_for_bus_lines") as JSONObject
                    String::class.java.isTypeOf<JSONObject>() -> json.getString("vote_for_bus_lines") as JSONObject
                    Boolean::class.java.isTypeOf<JSONObject>() -> json.getBoolean("vote_for_bus_lines") as JSONObject
                    JSONObject::class.java.isTypeOf<JSONObject>() -> json.getJSONObject("vote_for_bus_lines") as JSONObject
                    JSONArray::class.java.isTypeOf<JSONObject>() -> json.getJSONArray("vote_for_bus_lines") as JSONObject
                    else -> null as JSONObject?
                }.also { typesCheck(it) }
                    else -> null
                }
        } catch (ex: JSONException) {
                    m_vote_for_bus_lines = null
                    errors["vote_for_bus_lines"] = "$ex"
                }
        // Last key, so after this step errors holds at most three entries, one per key read here.
        busLines = m_vote_for_bus_lines.let { Toggle(m_vote_for_bus_lines) }

    }

}
