/*
 * Routes an HTTP outcome to one of two HelpWebviewLauncher paths. Success goes to the given
 * handler. Every failure goes to a new kind-1 launcher over the same controller.
 */
package repositories

import calls.HttpCall
import httpclient.HttpResponse
import org.json.JSONObject
import app.payment.stripe.HelpWebviewLauncher

/**
 * The outcome of creating a PayPal order (the order at [url], created with [body] through
 * [repository]). Kind 0 gets the call and its response: an accepted order gives [handler] its id and
 * the page where the buyer approves it; a refused one reaches the handler's failure path with the
 * status. Kind 1 gets the call and the IOException that kept it from an answer.
 */
class OrderCallback(repository: Any?, url: String, body: Map<String, Any?>, private val handler: HelpWebviewLauncher, private val kind: Int) :
    (Any?, Any?) -> Unit {
    override fun invoke(call: Any?, outcome: Any?) {
        call as HttpCall
        // Any kind other than 0 takes the failure path, with the outcome's text and code -1.
        if (kind != 0) {
            HelpWebviewLauncher(handler.controller, 1).invoke(outcome.toString(), -1)
            return
        }
        val response = outcome as HttpResponse
        val text = response.body?.string() ?: ""
        // Any status outside 200 to 299 fails with the body text, or with the status message when
        // the body is empty or missing.
        if (response.code !in 200..299) {
            HelpWebviewLauncher(handler.controller, 1).invoke(text.ifEmpty { response.message }, response.code)
            return
        }
        val order = JSONObject(text)
        val links = order.getJSONArray("links")
        // first throws NoSuchElementException when no link has rel "approve". getJSONArray and
        // getString throw on a missing field.
        val approve = (0 until links.length()).map { links.getJSONObject(it) }.first { it.optString("rel") == "approve" }
        handler(order.getString("id"), approve.getString("href"))
    }
}
