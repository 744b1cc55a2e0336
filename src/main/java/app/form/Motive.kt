/*
 * Wraps a JSON object whose "motive" entry describes one form field, and turns that entry into a
 * FormField. The constructor keeps the whole object as json and reads "motive" only when it is
 * present. A read failure is logged in errors, and field is built from the entry or, failing that,
 * from an empty object. Parceling writes the JSON text followed by the nested field.
 */
package app.form

import android.os.Parcel
import java.util.HashMap

class Motive() : JsonModel {
    @JvmField
    val errors: HashMap<String, String> = hashMapOf<String, String>()

    open var json: org.json.JSONObject? = org.json.JSONObject()

    /**
     * Starts as an empty FormField. The JSON constructor replaces it, while a null argument leaves
     * it unchanged.
     */
    open var field: FormField? = FormField()

    constructor(json: org.json.JSONObject?): this() {
        if (json != null) {
            try {
                // This must be set before the isNull check below, because JSON reads this json
                // rather than the parameter.
                this@Motive.json = json

                var value: org.json.JSONObject? = null
                try {
                    if (!this@Motive.JSON.isNull("motive")) {
                        val cls: Class<*> = org.json.JSONObject::class.java
                        value = when {
                            cls == Int::class.javaPrimitiveType -> json.getInt("motive") as org.json.JSONObject
                            cls == Long::class.javaPrimitiveType -> json.getLong("motive") as org.json.JSONObject
                            cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("motive") as org.json.JSONObject
                            cls == String::class.java -> json.getString("motive") as org.json.JSONObject
                            cls == Boolean::class.javaPrimitiveType -> json.getBoolean("motive") as org.json.JSONObject
                            cls == org.json.JSONObject::class.java -> json.getJSONObject("motive")
                            cls == org.json.JSONArray::class.java -> json.getJSONArray("motive") as org.json.JSONObject
                            else -> null
                        }
                    }
                } catch (e: org.json.JSONException) {
                    errors.put("motive", e.toString())
                } finally {
                    // With no usable "motive", field becomes a FormField built from an empty
                    // object, so all its properties keep their defaults.
                    field = FormField(value ?: org.json.JSONObject())
                }
            } catch (e: org.json.JSONException) {
                // If building the FormField throws, the exception lands here and field keeps its
                // earlier empty FormField.
                e.printStackTrace()
            }
        }
    }

    override val JSON: org.json.JSONObject
        get() = json!!

    companion object {
        @JvmField
        val CREATOR = MotiveCreator()
    }
    override fun describeContents(): Int = 0
    override fun getErrors(): HashMap<String, String> = errors
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order is the JSON text first, then field through writeParcelable, and any reader has
        // to follow it.
        parcel.writeString(JSON.toString())
        parcel.writeParcelable(field, flags)
    }
}
