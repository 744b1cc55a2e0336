/*
 * Extensions for two model interfaces that turn a JSONException thrown while reading a key into a
 * null result and record its text in the model's errors map under that key. The typed readers
 * first check isNull, so missing and JSON-null keys give null without an error, and only values
 * that cannot be converted are recorded. Exceptions other than JSONException still propagate.
 */
package app.contact

import android.os.Parcelable
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A model parsed from a JSON object, with a rank and the failure text of unreadable keys.
 */
interface JsonModel : Parcelable {
    val jsonObject: JSONObject
    /**
     * Failure texts keyed by JSON key; a later failure on the same key replaces the earlier one.
     */
    val errors: HashMap<String, String>
    val rank: Int
}

/**
 * Runs [read]; a JSONException is kept in errors under [key] and gives null.
 */
fun <T> JsonModel.parseValue(key: String, read: () -> T): T? =
    try {
        read()
    } catch (e: JSONException) {
        // The exception's toString is stored, and the call gives null, just as a missing key does.
        errors[key] = e.toString()
        null
    }

/**
 * The same for the models built on Toggle, whose JsonModel is app.model's.
 */
fun <T> app.model.JsonModel.parseValue(key: String, read: () -> T): T? =
    try {
        read()
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }

/** [key] of the model's json as a Boolean; null when missing or JSON null, or kept in errors when not one. */
fun app.model.JsonModel.optBoolean(key: String): Boolean? =
    parseValue(key) { if (json.isNull(key)) null else json.getBoolean(key) }

/** [key] of the model's json as a String; null when missing or JSON null. */
fun app.model.JsonModel.optString(key: String): String? =
    parseValue(key) { if (json.isNull(key)) null else json.getString(key) }

/** [key] of the model's json as an array; null when missing or JSON null, or kept in errors when not one. */
fun app.model.JsonModel.optJSONArray(key: String): JSONArray? =
    parseValue(key) { if (json.isNull(key)) null else json.getJSONArray(key) }

/** Whether this class is the class of T, which picks the getter a value is read with. */
inline fun <reified T> Class<*>.isTypeOf(): Boolean = this == T::class.java

/** Fails with a JSONException when a value read as T is not one. */
inline fun <reified T> typesCheck(value: T?) {
    if (value != null && value !is T) throw JSONException("Value $value is not of the type read")
}
