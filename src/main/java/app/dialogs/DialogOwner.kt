/*
 * Each call reads the active server's URL and token when it runs, builds and sends the request,
 * and gives the reply to an Answer. The Answer parses the reply and then posts a JSON task, the
 * success callback or an error report to the main looper. execute is the short path: it builds the
 * URL when none is given and adapts a two-argument error callback.
 */
package app.dialogs

import android.os.Handler
import android.os.Looper
import app.api2.SessionManager
import app.di3.ServiceLocator
import app.markers.Marker
import app.reservation.ContentType
import app.reservation.HttpMethod
import app.util.sendRequest
import calls.HttpCall
import httpclient.HttpCallback
import httpclient.HttpResponse
import network.callbacks.ErrorReportTask
import network.callbacks.JsonResponseTask
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import request.RequestBuilder
import java.io.IOException
import java.net.URLEncoder

/**
 * The app's request client: builds the API's URLs on the active server, signs them with the OAuth
 * token kept for that server, sends the requests and hands each answer to the success callback on
 * the main thread: an API call's ([send]) through a JsonResponseTask, as a JSON object (a top-level
 * array under "results"), any other's ([execute]) read as a JSON object, a JSON array or text. An
 * answer outside 2xx goes through an ErrorReportTask to the error callback as its detail, its status
 * code and its JSON body.
 */
class DialogOwner(@JvmField val marker: Marker) {

    /** The session a failed call can end (network.callbacks.ErrorReportTask, codes 102 to 104); set by App, which builds the client. */
    @JvmField
    var sessionManager: SessionManager? = null

    /** [serverUrl]/api/[functionName]/ with [params] as its query, and access_token when [signed]. */
    fun buildUrl(functionName: String, params: Map<String, Any>?, signed: Boolean): String {
        // Parameters follow the map's iteration order and the token goes last, and the URL gets no
        // '?' when both are absent. For example, functionName "/rides/" with {a: "x y"} and token
        // t gives <server>/api/rides/?a=x+y&access_token=t.
        val query = ArrayList<String>()
        params?.forEach { (key, value) -> query.add(encode(key) + "=" + encode(value.toString())) }
        if (signed) {
            token()?.let { query.add("access_token=" + encode(it)) }
        }
        // The marker must be a ServiceLocator or this cast throws; the server URL is read on every
        // call, so switching servers affects the next URL.
        val url = StringBuilder((marker as ServiceLocator).serverUrl).append("/api/").append(functionName.trim('/')).append('/')
        if (query.isNotEmpty()) {
            url.append('?').append(query.joinToString("&"))
        }
        return url.toString()
    }

    /**
     * Sends [body] to [url] as JSON (nested lists of maps allowed when [nested]), with [headers] and
     * the server's token as bearer when there is one; the answer is read by a JsonResponseTask when
     * [json].
     */
    fun send(method: HttpMethod, url: String, body: Map<String, Any?>?, nested: Boolean, headers: Map<String, String>?,
             success: (Any?) -> Any?, error: (Any?, Any?, Any?) -> Any?, json: Boolean = true) {
        val builder = RequestBuilder(25)
        builder.url(url)
        // Added whenever the current server has a token, whether or not the URL was signed; caller
        // headers come after it.
        token()?.let { builder.header("Authorization", "Bearer $it") }
        headers?.forEach { (name, value) -> builder.header(name, value) }
        // Answer keeps the URL only up to '?', so the query, including any access_token, never
        // reaches JSON tasks or error reports.
        sendRequest(method, if (nested) ContentType.NESTED_JSON else ContentType.JSON, builder, body, Answer(this, method, url.substringBefore('?'), body, success, error, json))
    }

    /**
     * Sends to [url], or when it is null to the API's [functionName] with [params] (signed when
     * [signed]); the answer is read as JSON or text.
     */
    fun execute(method: HttpMethod, functionName: String, params: Map<String, Any>?, body: Map<String, Any?>?, signed: Boolean,
                url: String?, success: (Any?) -> Any?, error: (Any?, Any?) -> Any?) {
        // When url is given, functionName, params and signed are unused. json is false, so success
        // gets the parsed value directly, and the error body is dropped.
        send(method, url ?: buildUrl(functionName, params, signed), body, true, null, success, { message, code, _ -> error(message, code) }, false)
    }

    /**
     * Null when no token is stored for the current server, which leaves out both the header and
     * access_token.
     */
    private fun token(): String? = ServiceLocator.tokenDictionary[(marker as ServiceLocator).serverUrl] as String?

    private fun encode(text: String) = URLEncoder.encode(text, "UTF-8")

    private class Answer(val client: DialogOwner, val method: HttpMethod, val url: String, val params: Map<String, Any?>?,
                         val success: (Any?) -> Any?, val error: (Any?, Any?, Any?) -> Any?, val json: Boolean) : HttpCallback {
        private val main = Handler(Looper.getMainLooper())

        override fun onFailure(call: HttpCall, e: IOException) {
            // A transport failure is reported with code -1 and no body.
            main.post { ErrorReportTask(client, method, url, params, e.toString(), -1, null, error).invoke() }
        }

        override fun onResponse(call: HttpCall, response: HttpResponse) {
            val text = response.body?.string() ?: ""
            // "" gives {}, " [1] " a JSONArray and "ok" the untrimmed text; malformed "{x" falls
            // back to the raw text through JSONException.
            val value: Any = try {
                // An empty answer (204 No Content) is an empty object, as the API's callers read objects.
                text.trim().let { if (it.isEmpty() || it.startsWith("{")) JSONObject(it.ifEmpty { "{}" }) else if (it.startsWith("[")) JSONArray(it) else text }
            } catch (e: JSONException) {
                text
            }
            main.post {
                if (response.code in 200..299) {
                    // JsonResponseTask gets the raw text, not value; value is used only by
                    // execute's callers and by error details.
                    if (json) JsonResponseTask(client, method, url, params, text, success, error).invoke() else success(value)
                } else {
                    val answer = value as? JSONObject
                    val detail = answer?.opt("detail")
                    // {"detail":{"message":"m","code":7}} at 400 reports "m" with code 7, and
                    // {"detail":"no"} at 403 reports "no" with 403. A detail object without
                    // message yields an empty message.
                    val message = (detail as? JSONObject)?.optString("message") ?: detail?.toString() ?: text.ifEmpty { response.message }
                    // A refusal the app tells apart by its code ({"detail": {"code": ..}}) is reported with that code.
                    val code = (detail as? JSONObject)?.optInt("code", response.code) ?: response.code
                    ErrorReportTask(client, method, url, params, message, code, answer, error).invoke()
                }
            }
        }
    }
}
