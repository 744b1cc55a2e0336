/*
 * Builds a form field model from a JSON object, reading display_name, type, is_readable,
 * is_writable, is_required and options, each in its own guarded block. Each block reads its key
 * only when the key is present and not JSON null. A JSONException is recorded in errors under that
 * key, and the property otherwise keeps its default, so one bad key never stops the rest from
 * loading. The options array goes through parseOptions, which turns each entry into a FieldOption.
 * The raw object is kept for JSON, while writeToParcel writes only the name, the type and the
 * three flags.
 */
package app.form

import android.os.Parcel
import java.util.ArrayList
import java.util.HashMap

class FormField() : JsonModel {
    @JvmField
    val errors: HashMap<String, String> = hashMapOf<String, String>()

    /**
     * These defaults stay in place whenever the constructor finds no usable value for their key.
     */
    open var displayName: String = ""
    open var type: String = ""
    open var readable: Boolean = false
    open var writable: Boolean = false
    open var required: Boolean = false
    open var options: ArrayList<FieldOption> = ArrayList()

    /**
     * This is nullable, but JSON unwraps it with !!, so setting it to null makes every later JSON
     * read throw.
     */
    open var json: org.json.JSONObject? = org.json.JSONObject()

    /**
     * The given object is stored as json first, because each block below tests for its key through
     * this.json before reading from the parameter; both refer to the same object.
     */
    @Throws(org.json.JSONException::class)
    constructor(json: org.json.JSONObject): this() {
        this.json = json
        run {
            var value: String? = null
            try {
                // isNull is true for a missing key as well as for JSON null, so either case skips
                // the read and keeps the default without recording an error.
                if (!this.json!!.isNull("display_name")) {
                    // cls is fixed to String::class.java, so only the getString branch below runs.
                    // Android's getString turns a non-null number or boolean into its text, so 5
                    // becomes "5".
                    val cls: Class<*> = String::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("display_name") as String
                        cls == Long::class.javaPrimitiveType -> json.getLong("display_name") as String
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("display_name") as String
                        cls == String::class.java -> json.getString("display_name")
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("display_name") as String
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("display_name") as String
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("display_name") as String
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                // This records the failure under the key. The finally below still runs and, with
                // value null, keeps the previous displayName.
                errors.put("display_name", e.toString())
            } finally {
                // This runs on success and failure alike: a value that was read replaces the
                // default, and null keeps it.
                displayName = value ?: displayName
            }
        }

        run {
            var value: String? = null
            try {
                if (!this.json!!.isNull("type")) {
                    // As with display_name, only the getString branch is reached here.
                    val cls: Class<*> = String::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("type") as String
                        cls == Long::class.javaPrimitiveType -> json.getLong("type") as String
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("type") as String
                        cls == String::class.java -> json.getString("type")
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("type") as String
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("type") as String
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("type") as String
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                errors.put("type", e.toString())
            } finally {
                // A missing or unreadable type leaves the empty-string default.
                type = value ?: type
            }
        }

        run {
            var value: Boolean? = null
            try {
                if (!this.json!!.isNull("is_readable")) {
                    // In Kotlin, Boolean::class.java is the primitive boolean class, so it equals
                    // Boolean::class.javaPrimitiveType and the getBoolean branch is the one taken.
                    val cls: Class<*> = Boolean::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("is_readable") as Boolean
                        cls == Long::class.javaPrimitiveType -> json.getLong("is_readable") as Boolean
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("is_readable") as Boolean
                        cls == String::class.java -> json.getString("is_readable") as Boolean
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("is_readable")
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("is_readable") as Boolean
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("is_readable") as Boolean
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                // getBoolean throws on a value it cannot treat as a boolean, such as "yes". The
                // message lands here and readable stays false.
                errors.put("is_readable", e.toString())
            } finally {
                readable = value ?: readable
            }
        }

        run {
            var value: Boolean? = null
            try {
                if (!this.json!!.isNull("is_writable")) {
                    // This matches the primitive boolean class just as for is_readable, so
                    // getBoolean is the branch that runs.
                    val cls: Class<*> = Boolean::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("is_writable") as Boolean
                        cls == Long::class.javaPrimitiveType -> json.getLong("is_writable") as Boolean
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("is_writable") as Boolean
                        cls == String::class.java -> json.getString("is_writable") as Boolean
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("is_writable")
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("is_writable") as Boolean
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("is_writable") as Boolean
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                errors.put("is_writable", e.toString())
            } finally {
                // A missing or failed read keeps writable false.
                writable = value ?: writable
            }
        }

        run {
            var value: Boolean? = null
            try {
                if (!this.json!!.isNull("is_required")) {
                    // As above, only getBoolean runs here. required ends up false unless
                    // is_required yields a boolean.
                    val cls: Class<*> = Boolean::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("is_required") as Boolean
                        cls == Long::class.javaPrimitiveType -> json.getLong("is_required") as Boolean
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("is_required") as Boolean
                        cls == String::class.java -> json.getString("is_required") as Boolean
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("is_required")
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("is_required") as Boolean
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("is_required") as Boolean
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                errors.put("is_required", e.toString())
            } finally {
                required = value ?: required
            }
        }

        run {
            var value: org.json.JSONArray? = null
            try {
                // A missing or null "options" leaves value null, and parseOptions then gives
                // null, keeping the empty default.
                if (!this.json!!.isNull("options")) {
                    // This matches the JSONArray branch, so getJSONArray runs. It throws if
                    // options holds, say, an object, and the message then goes under "options".
                    val cls: Class<*> = org.json.JSONArray::class.java
                    value = when {
                        cls == Int::class.javaPrimitiveType -> json.getInt("options") as org.json.JSONArray
                        cls == Long::class.javaPrimitiveType -> json.getLong("options") as org.json.JSONArray
                        cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("options") as org.json.JSONArray
                        cls == String::class.java -> json.getString("options") as org.json.JSONArray
                        cls == Boolean::class.javaPrimitiveType -> json.getBoolean("options") as org.json.JSONArray
                        cls == org.json.JSONObject::class.java -> json.getJSONObject("options") as org.json.JSONArray
                        cls == org.json.JSONArray::class.java -> json.getJSONArray("options")
                        else -> null
                    }
                }
            } catch (e: org.json.JSONException) {
                errors.put("options", e.toString())
            } finally {
                // parseOptions is called even after a caught error. In that case value is null, so
                // it returns null and the empty list is kept.
                options = parseOptions(value) ?: options
            }
        }
    }

    /**
     * Returns the object given to the constructor, or an empty object for FormField(). It throws
     * if json was set to null.
     */
    override val JSON: org.json.JSONObject
        get() = json!!

    companion object {
        /**
         * Exposed as a static CREATOR field so the Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR = FormFieldCreator()

        // Parses every entry of the array into a FieldOption and gives the list, or null without
        // an array.
        @JvmStatic
        @Throws(org.json.JSONException::class)
        fun parseOptions(value: org.json.JSONArray?): ArrayList<FieldOption>? {
            return value?.let {
                // Each call creates a new list, and the caller takes it over.
                val options = ArrayList<FieldOption>()
                val length = it.length()
                // 0..length - 1 covers every index. For an empty array the range is 0..-1, the
                // body never runs, and the result is an empty list rather than null.
                for (i in 0..length - 1) {
                    val json = it.get(i) as org.json.JSONObject
                    val option: FieldOption = FieldOption()
                    // The entry is stored as payload before the reads, because the display and key
                    // blocks test for presence through option.payload.
                    option.payload = json

                    run {
                        var value: Int? = null
                        try {
                            // Reads from the local entry while the later keys read option.payload;
                            // both are the same object, set just above.
                            if (!json.isNull("id")) {
                                // Int::class.java is the primitive int class in Kotlin, so the
                                // getInt branch runs. Android's getInt also accepts a numeric
                                // string, so "7" reads as 7.
                                val cls: Class<*> = Int::class.java
                                value = when {
                                    cls == Int::class.javaPrimitiveType -> json.getInt("id")
                                    cls == Long::class.javaPrimitiveType -> json.getLong("id") as Int
                                    cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("id") as Int
                                    cls == String::class.java -> json.getString("id") as Int
                                    cls == Boolean::class.javaPrimitiveType -> json.getBoolean("id") as Int
                                    cls == org.json.JSONObject::class.java -> json.getJSONObject("id") as Int
                                    cls == org.json.JSONArray::class.java -> json.getJSONArray("id") as Int
                                    else -> null
                                }
                            }
                        } catch (e: org.json.JSONException) {
                            // Read failures for an option go into that option's extras, not into
                            // the field's errors.
                            option.extras.put("id", e.toString())
                        } finally {
                            // Without a readable "id", option.sequenceNumber keeps whatever default
                            // FieldOption gives it.
                            option.sequenceNumber = value ?: option.sequenceNumber
                        }
                    }

                    run {
                        var value: String? = null
                        try {
                            if (!option.payload!!.isNull("display")) {
                                // Only the getString branch is reached, and the text is stored as
                                // sourceName.
                                val cls: Class<*> = String::class.java
                                value = when {
                                    cls == Int::class.javaPrimitiveType -> json.getInt("display") as String
                                    cls == Long::class.javaPrimitiveType -> json.getLong("display") as String
                                    cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("display") as String
                                    cls == String::class.java -> json.getString("display")
                                    cls == Boolean::class.javaPrimitiveType -> json.getBoolean("display") as String
                                    cls == org.json.JSONObject::class.java -> json.getJSONObject("display") as String
                                    cls == org.json.JSONArray::class.java -> json.getJSONArray("display") as String
                                    else -> null
                                }
                            }
                        } catch (e: org.json.JSONException) {
                            option.extras.put("display", e.toString())
                        } finally {
                            option.sourceName = value ?: option.sourceName
                        }
                    }

                    run {
                        var value: String? = null
                        try {
                            // "key" is read as a string through getString and stored as
                            // sourceVersion.
                            if (!option.payload!!.isNull("key")) {
                                val cls: Class<*> = String::class.java
                                value = when {
                                    cls == Int::class.javaPrimitiveType -> json.getInt("key") as String
                                    cls == Long::class.javaPrimitiveType -> json.getLong("key") as String
                                    cls == Double::class.javaPrimitiveType || cls == Float::class.javaPrimitiveType -> json.getDouble("key") as String
                                    cls == String::class.java -> json.getString("key")
                                    cls == Boolean::class.javaPrimitiveType -> json.getBoolean("key") as String
                                    cls == org.json.JSONObject::class.java -> json.getJSONObject("key") as String
                                    cls == org.json.JSONArray::class.java -> json.getJSONArray("key") as String
                                    else -> null
                                }
                            }
                        } catch (e: org.json.JSONException) {
                            option.extras.put("key", e.toString())
                        } finally {
                            // When key is absent or unreadable, sourceVersion keeps its previous
                            // value.
                            option.sourceVersion = value ?: option.sourceVersion
                        }
                    }
                    // Options are added in array order.
                    options.add(option)
                }
                options
            }
        }
    }
    /**
     * No file descriptors are written, so the contents flag is 0.
     */
    override fun describeContents(): Int = 0
    /**
     * Returns the live map, so callers see and can change the same entries.
     */
    override fun getErrors(): HashMap<String, String> = errors
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes two strings, then three bytes (1 for true, 0 for false), and any reader of this
        // parcel has to take them back in that order. options, errors and json are not written.
        parcel.writeString(displayName)
        parcel.writeString(type)
        parcel.writeByte(if (readable) 1 else 0)
        parcel.writeByte(if (writable) 1 else 0)
        parcel.writeByte(if (required) 1 else 0)
    }
}
