/*
 * Turns a feedback JSON object into typed fields, keeps the source object for getJson, and
 * collects read failures per key for getErrors. The JSON constructor first delegates to the
 * no-argument one, so the defaults of -1 and "" are set before any key is read. Those defaults
 * remain when a key is absent, null or unreadable. writeToParcel flattens the raw JSON and the
 * four fields.
 */
package app.model

import android.os.Parcel
import app.json.JsonModel
import org.json.JSONException
import org.json.JSONObject

/* {
    "cancellation_reason":<string>,
    "driver_rating":<int>,
    "service_rating":<int>,
    "comment":<string>
}
*/

class Feedback : JsonModel {
    constructor()

    constructor(json: JSONObject) : this() {
        try {
            this.json = json
            // each field keeps its default when missing; read errors are collected per key
            this.cancellationReason = (try {
                if(!json.isNull("cancellation_reason")) json.getString("cancellation_reason") else null
            } catch (e: JSONException) {
                errors["cancellation_reason"] = e.toString()
                null
            }) ?: this.cancellationReason
            this.comment  = (try {
                if(!this.json.isNull("comment")) json.getString("comment") else null
            } catch (e: JSONException) {
                errors["comment"] = e.toString()
                null
            }) ?: this.comment
            // For {"driver_rating":"five"}, getInt throws, errors gets the message under
            // "driver_rating" and driverRating stays -1; a numeric string such as "4" is coerced
            // to 4.
            this.driverRating = (try {
                if(!this.json.isNull("driver_rating")) json.getInt("driver_rating") else null
            } catch (e: JSONException) {
                errors["driver_rating"] = e.toString()
                null
            }) ?: this.driverRating
            this.serviceRating= (try {
                if(!this.json.isNull("service_rating")) json.getInt("service_rating") else null
            } catch (e: JSONException) {
                errors["service_rating"] = e.toString()
                null
            }) ?: this.serviceRating
        }catch(e:JSONException){
            e.printStackTrace()
        }
    }

    override fun getJson(): JSONObject? {
        return json
    }

    private val errors: HashMap<String, String> = HashMap()
    @JvmField var json = JSONObject()
    var driverRating = -1
    var serviceRating = -1
    var cancellationReason = ""
    var comment = ""

    override fun describeContents(): Int {
        return 0
    }

    override fun getErrors(): HashMap<String, String> {
        return this.errors;
    }

    /**
     * A Parcel must read these values back in the same order: JSON string, driver rating, service
     * rating, reason, comment.
     */
    override fun writeToParcel(parcel:Parcel, flags:Int) {
        parcel.writeString(json.toString())
        parcel.writeInt(driverRating)
        parcel.writeInt(serviceRating)
        parcel.writeString(cancellationReason)
        parcel.writeString(comment)
    }

    companion object {
        @JvmField
        val CREATOR = PayloadCreator()
    }
}
