// Stand-in for Stripe's StripeJsonUtils: reading optional strings and whole objects out of JSON.
package m4

import org.json.JSONArray
import org.json.JSONObject

object a_2 {
    /** The string under [key], or null when it is missing, empty or the text "null". */
    @JvmStatic
    fun i0(key: String, json: JSONObject): String? {
        val value = json.optString(key)
        return if (value.isEmpty() || value == "null") null else value
    }

    /** The object as a map, nested objects as maps and arrays as lists; JSON nulls are left out. */
    @JvmStatic
    fun a0(json: JSONObject): Map<String, Any?>? {
        val map = LinkedHashMap<String, Any?>()
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.opt(key)
            if (value != null && value != JSONObject.NULL) {
                map[key] = convert(value)
            }
        }
        return map
    }

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> a0(value)
        is JSONArray -> (0 until value.length()).map { convert(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    /** persistentCompositionLocalHashMapOf (minified y): the empty map of composition locals. */
    @JvmStatic
    fun y(): S.c_2 = S.c_2.n
}
