/*
 * Builds an option from a JSON object by reading "key", "display" and "order" into fields that
 * keep their defaults ("", "", 1) when a value is missing, null or unreadable, and writes those
 * fields into an Android Parcel. Each read picks its JSONObject getter by testing the target
 * field's class with the private Class extensions, and a failed read stores the exception text in
 * extras under the same JSON name. The parcel holds the json text, key, display and order in that
 * order; type and extras are not written.
 */
package app.form

import android.os.Parcel
import base.JsonModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class Option : JsonModel{

    @JvmField
    var json: JSONObject = JSONObject()
    @JvmField
    var key: String = ""
    @JvmField
    var display: String = ""
    @JvmField
    var order: Int = 1

    /** What SortComparator's kind 15 orders options by; the JSON gives none, so it stays "". */
    @JvmField
    var type: String = ""

    /**
     * Maps a JSON name to the text of the JSONException thrown while reading it; only the JSON
     * constructor fills it.
     */
    private val extras: HashMap<String,String> = HashMap()
    
    override fun getExtras(): HashMap<String, String> = this.extras

    constructor(){}

    /**
     * A null argument leaves json as an empty object and every field at its default; otherwise
     * each field is read in its own try, so one bad field does not stop the others.
     */
    constructor(json: JSONObject?) : this() {
        json?.let {
            try {
        
                        this.json = it
                        this.key = run {
                val tempOfString = run {
                    try {
                        // isNull is true both when "key" is absent and when it holds JSON null;
                        // either way the read yields null and the elvis below keeps the default
                        // "".
                        if (getJson().isNull("key")) {
                            null
                        } else {
                            // Only one test matches: String::class.java is the String class, so
                            // the getString branch runs, and Android's getString turns a number
                            // such as 5 into "5" instead of failing.
                            when {
                                String::class.java.isInt() -> json.getInt("key") as String
                                String::class.java.isLong() -> json.getLong("key") as String
                                String::class.java.isDouble() || String::class.java.isFloat() -> json.getDouble("key") as String
                                String::class.java.isString() -> json.getString("key") as String
                                String::class.java.isBoolean() -> json.getBoolean("key") as String
                                String::class.java.isJSONObject() -> json.getJSONObject("key") as String
                                String::class.java.isJSONArray() -> json.getJSONArray("key") as String
                                else -> null
                            }!!
                        }
                    } catch (e: org.json.JSONException) {
                        getExtras().put("key", e.toString())
                        null
                    }
                }
                tempOfString ?: (this.key)
            }

            this.display = run {
                val tempOfString = run {
                    try {
                        if (getJson().isNull("display")) {
                            null
                        } else {
                            when {
                                String::class.java.isInt() -> json.getInt("display") as String
                                String::class.java.isLong() -> json.getLong("display") as String
                                String::class.java.isDouble() || String::class.java.isFloat() -> json.getDouble("display") as String
                                String::class.java.isString() -> json.getString("display") as String
                                String::class.java.isBoolean() -> json.getBoolean("display") as String
                                String::class.java.isJSONObject() -> json.getJSONObject("display") as String
                                String::class.java.isJSONArray() -> json.getJSONArray("display") as String
                                else -> null
                            }!!
                        }
                    } catch (e: org.json.JSONException) {
                        getExtras().put("display", e.toString())
                        null
                    }
                }
                tempOfString ?: (this.display)
            }

       // Int::class.java is the primitive int class, so isInt matches and getInt reads the value.
       // Example: {"order":"abc"} makes getInt throw, extras gets "order" mapped to the message,
       // and order stays 1.
       this.order = run {
                val tempOfInt = run {
                    try {
                        if (getJson().isNull("order")) {
                            null
                        } else {
                            when {
                                Int::class.java.isInt() -> json.getInt("order")
                                Int::class.java.isLong() -> json.getLong("order") as Int
                                Int::class.java.isDouble() || Int::class.java.isFloat() -> json.getDouble("order") as Int
                                Int::class.java.isString() -> json.getString("order") as Int
                                Int::class.java.isBoolean() -> json.getBoolean("order") as Int
                                Int::class.java.isJSONObject() -> json.getJSONObject("order") as Int
                                Int::class.java.isJSONArray() -> json.getJSONArray("order") as Int
                                else -> null
                            }!!
                        }
                    } catch (e: org.json.JSONException) {
                        getExtras().put("order", e.toString())
                        null
                    }
                }
                tempOfInt ?: (this.order)
            }
            } catch (e: JSONException) {
                // Reached only by a JSONException thrown outside the per-field catches; fields set
                // before it keep their values.
                e.printStackTrace()
            }
        }
    }

    // Type tests used to pick how each field is read from the JSON object
    private fun Class<*>.isInt() = this == Int::class.javaPrimitiveType

    private fun Class<*>.isString() = this == String::class.java

    /**
     * These tests compare with primitive classes, so a boxed class such as java.lang.Double would
     * not match.
     */
    private fun Class<*>.isDouble() = this == Double::class.javaPrimitiveType

    private fun Class<*>.isFloat() = this == Float::class.javaPrimitiveType

    private fun Class<*>.isBoolean() = this == Boolean::class.javaPrimitiveType

    private fun Class<*>.isJSONArray() = this == JSONArray::class.java

    private fun Class<*>.isLong() = this == Long::class.javaPrimitiveType

    private fun Class<*>.isJSONObject() = this == JSONObject::class.java

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ReportPayloadCreator()
    }

    override fun getJson(): JSONObject = this.json
    
    /**
     * The flags argument ix is unused.
     */
    override fun writeToParcel(parcel: Parcel, ix: Int) {
        parcel.writeString(json.toString())
        parcel.writeString(key)
        parcel.writeString(display)
        parcel.writeInt(order)
    }
}
