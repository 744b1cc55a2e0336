/*
 * Unpacks a JSON answer into its two strings and passes them, in that order, to a two-argument
 * function, whose own result is dropped. An answer that is not a JSONObject throws
 * ClassCastException, and a missing key makes getString throw JSONException.
 */
package handlers

import org.json.JSONObject

/**
 * Hands a payment page's answer ({"customerToken", "url"}) to [handler] as the payment's id and the
 * page to open. The int is the kind of the shrunk class the call was compiled into.
 */
class ResponseAdapter(private val handler: (Any?, Any?) -> Any?, kind: Int) : (Any?) -> Unit {
    override fun invoke(answer: Any?) {
        val json = answer as JSONObject
        handler(json.getString("customerToken"), json.getString("url"))
    }
}
