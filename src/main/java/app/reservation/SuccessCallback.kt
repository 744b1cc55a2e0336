/*
 * Adapts a one-argument answer for a caller's callback, converting only for kind 11 and discarding
 * the callback's return value.
 */
package app.reservation

import app.model.Node
import org.json.JSONObject

/**
 * Hands a request's answer to the caller's callback in the form that call's kind gives it: kind 11
 * (search-nodes) the answer's "results" as nodes; the others (8, the sign-in's answer, and 16, the
 * profile update's, which app.api.ResponseHandler kind 7 reads) as it came.
 */
class SuccessCallback(private val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        callback(
            when (kind) {
                // Needs a JSONObject with a "results" array, else it throws before the callback
                // runs. Three objects become three nodes in order.
                11 -> (response as JSONObject).getJSONArray("results").let { results -> ArrayList((0 until results.length()).map { Node(results.getJSONObject(it)) }) }
                else -> response
            }
        )
    }
}
