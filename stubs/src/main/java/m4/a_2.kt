// Stand-in for Stripe's StripeJsonUtils: reading optional strings and whole objects out of JSON;
// the shrinker also put here Compose's LazyColumn (g, its content given the list's scope), the
// equality of two TextOverflow values (z) and Stripe Financial Connections' parentViewModel() (j0,
// the host view model provided around the panes); and Navigation Compose's
// NavBackStackEntry.LocalOwnersProvider (k) and persistentCompositionLocalHashMapOf (y).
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

    private fun convert(value: Any?): Any? = when (value) {
        is JSONObject -> a0(value)
        is JSONArray -> (0 until value.length()).map { convert(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }

    /** Composes the entry's content. */
    @JvmStatic
    fun k(entry: NavBackStackEntry, saveableStateHolder: W.b_2, content: ComposableLambda, composer: Composer, changed: Int) {
        // Navigation's version also provides the entry as the local lifecycle, view model store
        // and saved-state owner; here nothing is provided and saveableStateHolder is ignored.
        content.invoke(composer, 0)
    }

    // Added for app.shared.helpers.DialogUtils.
    @JvmStatic
    fun g(
        modifier: ui.UiModifier?,
        state: Any?,
        contentPadding: layout.Padding?,
        reverseLayout: Boolean,
        verticalArrangement: Any?,
        horizontalAlignment: Any?,
        flingBehavior: Any?,
        userScrollEnabled: Boolean,
        content: (Any?) -> Any?,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        // state, reverseLayout, arrangement, alignment, flingBehavior and userScrollEnabled are
        // ignored here; Compose's LazyColumn uses each.
        composer.createNode { nodes.UiNode("lazyColumn", modifier ?: ui.EmptyModifier.INSTANCE, contentPadding) }
        content(LazyColumnScope(composer))
        composer.endNode()
    }

    @JvmStatic
    fun z(first: Int, second: Int): Boolean = first == second

    /** The host view model of the panes, provided around them. */
    @JvmField
    val PARENT_VIEW_MODEL = runtime.ComposeScope<Any?> {
        throw IllegalStateException("No FinancialConnectionsSheetNativeViewModel around the pane")
    }

    @JvmStatic
    fun j0(composer: runtime.Composer) =
        composer.consume(PARENT_VIEW_MODEL) as com.stripe.android.financialconnections.presentation.FinancialConnectionsSheetNativeViewModel

    /** persistentCompositionLocalHashMapOf (minified y): the empty map of composition locals. */
    @JvmStatic
    fun y(): S.c_2 = S.c_2.n
}

/** The scope a LazyColumn's content adds its items in: here, straight into the composition. */
class LazyColumnScope(val composer: runtime.Composer)
