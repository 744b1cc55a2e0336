/*
 * Fills users first and searchRequest second inside one outer try, so an exception while building
 * the list skips the Motive step. Each value is read with the getter that matches its target
 * class. writeToParcel emits the json text, then users as a typed list, then searchRequest as a
 * parcelable, in that order.
 */
package app.form

import android.os.Parcel
import base.JsonModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Model built from a JSON object whose "user" array becomes a list of Option and whose
 * "search_request" object becomes a Motive. Read failures per field are recorded in
 * extras.
 */
class PaymentMethodInfo : JsonModel{

    @JvmField
    var json : JSONObject = JSONObject()

    /**
     * Stays the initial empty list when "user" is absent, null or unreadable.
     */
    var users: MutableList<Option> = ArrayList()

    /**
     * Null until the JSON constructor reaches its last step, which sets it even when
     * "search_request" gave nothing.
     */
    var searchRequest: Motive? = null

    private val extras: HashMap<String,String> = HashMap()

    override fun getJson(): JSONObject = this.json

    override fun getExtras(): HashMap<String, String> = this.extras

    constructor(){}

    constructor(json: JSONObject?) : this() {
        json?.let {
            try {
        
                        this.json = it
                        this.users = run {
                val tempOfJsonArray = run {
                    try {
                        if (getJson().isNull("user")) {
                            null
                        } else {
                            // JSONArray::class.java passes only isJSONArray, so getJSONArray reads
                            // the value; a non-array value such as a string throws and is recorded
                            // under "user".
                            when {
                                JSONArray::class.java.isInt() -> json.getInt("user") as JSONArray
                                JSONArray::class.java.isLong() -> json.getLong("user") as JSONArray
                                JSONArray::class.java.isDouble() || JSONArray::class.java.isFloat() -> json.getDouble("user") as JSONArray
                                JSONArray::class.java.isString() -> json.getString("user") as JSONArray
                                JSONArray::class.java.isBoolean() -> json.getBoolean("user") as JSONArray
                                JSONArray::class.java.isJSONObject() -> json.getJSONObject("user") as JSONArray
                                JSONArray::class.java.isJSONArray() -> json.getJSONArray("user") as JSONArray
                                else -> null
                            }!!
                        }
                    } catch (e: org.json.JSONException) {
                        getExtras().put("user", e.toString())
                        null
                    }
                }
                // getJSONObject runs outside the inner try, so an element like 5 throws to the
                // outer catch, leaving users empty and searchRequest null. Example:
                // [{"key":"a"},{"key":"b"}] yields two Options in array order.
                tempOfJsonArray?.let {
                    ArrayList<Option>().apply {
                        for (index in 0 until it.length()) {
                            this.add(Option(it.getJSONObject(index)))
                        }
                    }
                } ?: (this.users)
             }

            // Stays null when the value is absent, JSON null or fails to read, and Motive is then
            // built from null.
            var searchRequestJson: JSONObject? = null
                try{
                    searchRequestJson = if (getJson().isNull("search_request")) {
                        null
                    } else {
                        when {
                            JSONObject::class.java.isInt() -> json.getInt("search_request") as JSONObject
                            JSONObject::class.java.isLong() -> json.getLong("search_request") as JSONObject
                            JSONObject::class.java.isDouble() || JSONObject::class.java.isFloat() -> json.getDouble("search_request") as JSONObject
                            JSONObject::class.java.isString() -> json.getString("search_request") as JSONObject
                            JSONObject::class.java.isBoolean() -> json.getBoolean("search_request") as JSONObject
                            JSONObject::class.java.isJSONObject() -> json.getJSONObject("search_request") as JSONObject
                            JSONObject::class.java.isJSONArray() -> json.getJSONArray("search_request") as JSONObject
                            else -> null
                        }!!
                    }
                }catch (e: JSONException){
                    // searchRequestJson keeps null here, and construction goes on to the Motive
                    // step.
                    getExtras().put("search_request", e.toString())
                }

        this.searchRequest = Motive(searchRequestJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    // Type tests used to pick how each field is read from the JSON object
    private fun Class<*>.isInt() = this == Int::class.javaPrimitiveType

    private fun Class<*>.isString() = this == String::class.java

    private fun Class<*>.isDouble() = this == Double::class.javaPrimitiveType

    private fun Class<*>.isFloat() = this == Float::class.javaPrimitiveType

    private fun Class<*>.isBoolean() = this == Boolean::class.javaPrimitiveType

    private fun Class<*>.isJSONArray() = this == JSONArray::class.java

    private fun Class<*>.isLong() = this == Long::class.javaPrimitiveType

    private fun Class<*>.isJSONObject() = this == JSONObject::class.java

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ListPayloadCreator()
    }
    
    /**
     * writeTypedList writes each Option through its own writeToParcel; ix is passed on only for
     * the Motive.
     */
    override fun writeToParcel(parcel: Parcel, ix: Int) {
        parcel.writeString(json.toString())
        
        parcel.writeTypedList(users)
        parcel.writeParcelable(searchRequest,ix)
    }
}
