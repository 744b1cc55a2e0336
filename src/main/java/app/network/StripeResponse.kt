/*
 * Wraps a payment provider HTTP reply and reads its body as JSON.
 */
package app.network

import org.json.JSONObject

/** A payment provider response: its status code and body. */
class StripeResponse(@JvmField val code: Int, @JvmField val body: String?) {
    /**
     * Only exactly 200 counts as success; 201 or 204 does not.
     */
    val success: Boolean
        get() = code == 200
}

/** The body of [response] as JSON, empty when there is no body. */
fun responseJson(response: StripeResponse): JSONObject =
    response.body?.let { JSONObject(it) } ?: JSONObject()
