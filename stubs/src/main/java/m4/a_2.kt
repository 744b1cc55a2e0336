// Stand-in for Stripe's StripeJsonUtils: reading optional strings and whole objects out of JSON.
// The shrinker merged Navigation Compose's NavBackStackEntry.LocalOwnersProvider in here too (k).
package m4

import androidx.navigation.NavBackStackEntry
import org.json.JSONArray
import org.json.JSONObject
import runtime.ComposableLambda
import runtime.Composer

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

    /** Composes the entry's content. */
    @JvmStatic
    fun k(entry: NavBackStackEntry, saveableStateHolder: W.b_2, content: ComposableLambda, composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> a0(value)
        is JSONArray -> (0 until value.length()).map { convert(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}
