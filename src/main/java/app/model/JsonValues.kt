/*
 * Reads typed values out of org.json objects and turns type errors into entries of an error map
 * instead of thrown exceptions. getNullable picks the getter from T's reified classifier; get,
 * hasNotNullValue and readField wrap it, while from dispatches on a Class instead. Every wrapper
 * stores the exception text under the failing key. The day helpers parse and format server dates
 * with one shared pattern.
 */
package app.model

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.reflect.typeOf

/**
 * Reads [key] as T, or gives null when the key is missing or JSON null. A value of another type
 * throws JSONException.
 */
inline fun <reified T> JSONObject.getNullable(key: String): T? {
    // isNull is true for a missing key and for JSON null alike, so both give null before any
    // getter runs.
    if (isNull(key)) return null
    return when (typeOf<T>().classifier) {
        // getInt also accepts 7.9 or "7" and gives 7, so only values that cannot be read as a
        // number throw.
        Int::class -> getInt(key)
        Long::class -> getLong(key)
        Double::class -> getDouble(key)
        Float::class -> getDouble(key).toFloat()
        Boolean::class -> getBoolean(key)
        String::class -> getString(key)
        JSONObject::class -> getJSONObject(key)
        JSONArray::class -> getJSONArray(key)
        else -> get(key)
    } as T
}

/**
 * Reads [key] of this model's json as T; a value of another type is kept in errors and gives null.
 */
inline fun <reified T> JsonModel.get(key: String): T? =
    try {
        json.getNullable<T>(key)
    } catch (e: JSONException) {
        // The error text replaces any earlier one stored under the same key.
        errors[key] = e.toString()
        null
    }

/**
 * Gives the value of [key] in [source] when it has one that is not null, else [default]; a value
 * of another type is kept in errors and gives [default].
 */
inline fun <reified T> json.JsonModel.hasNotNullValue(source: JSONObject, key: String, default: T): T =
    try {
        // The elvis covers a missing or JSON-null key too, so default 0 for an absent count gives
        // 0 without recording an error.
        source.getNullable<T>(key) ?: default
    } catch (e: JSONException) {
        errors[key] = e.toString()
        default
    }

/**
 * Runs [read]; a JSONException is kept in [errors] under [key] and gives null.
 */
fun <T> safeJsonValue(key: String, errors: HashMap<String, String>, read: () -> T): T? =
    try {
        read()
    } catch (e: JSONException) {
        errors[key] = e.toString()
        null
    }

/**
 * Reads [key] of [json] as T, or gives null when it is missing or JSON null; a value of another
 * type is kept in [errors] and gives null.
 */
inline fun <reified T> readField(json: JSONObject, key: String, errors: HashMap<String, String>): T? =
    safeJsonValue(key, errors) { json.getNullable<T>(key) }

/**
 * Reads [key] of [json] as a value of [type], or gives null when it is missing or JSON null; a
 * value of another type is kept in this model's errors and gives null.
 */
@Suppress("UNCHECKED_CAST")
fun <T> core.JsonModel.from(json: JSONObject, key: String, type: Class<T>): T? =
    safeJsonValue(key, getErrors()) {
        // Checked first, so a missing key never reaches a getter and records no error.
        if (json.isNull(key)) null else when (type) {
            // The primitive and boxed Class both match, so int and Integer both read with getInt;
            // any other type, such as Long, is fetched with get.
            Int::class.java, Int::class.javaObjectType -> json.getInt(key)
            Double::class.java, Double::class.javaObjectType -> json.getDouble(key)
            String::class.java -> json.getString(key)
            JSONObject::class.java -> json.getJSONObject(key)
            else -> json.get(key)
        } as T?
    }

fun String?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

/**
 * Parsing and formatting share this pattern, so a day that asDate reads formats back to the same
 * text.
 */
private const val SERVER_DAY = "yyyy-MM-dd"

/**
 * Parses a server day such as "1990-04-23"; text that is not one gives null.
 */
fun String.asDate(): Date? =
    try {
        // A new formatter is made per call, since SimpleDateFormat is not thread-safe to share. It
        // is lenient and reads only a leading match, so "1990-13-01" gives the first of January
        // 1991 and "1990-04-23T10:00" keeps only the day.
        SimpleDateFormat(SERVER_DAY, Locale.US).parse(this)
    } catch (e: ParseException) {
        null
    }

/**
 * Uses the device's default time zone, the same one asDate parses in, so a round trip keeps the
 * day.
 */
fun Date.toDayFormattedServer(): String = SimpleDateFormat(SERVER_DAY, Locale.US).format(this)
