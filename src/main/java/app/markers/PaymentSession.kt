/*
 * Writes network call details to the Android log under one tag: successful calls at debug level,
 * failed ones at warning level. reportSuccess only forwards to logRequest, while reportFailure
 * writes its own line.
 */
package app.markers

import android.util.Log
import org.json.JSONObject

/**
 * Logs the app's HTTP exchanges: method, address, request body and the parsed response, or the
 * status code (-1 when no response came) and error of a failed one.
 */
object PaymentSession {
    const val TAG = "PaymentSession"

    @JvmStatic
    fun logRequest(method: String, url: String, body: String, response: JSONObject?) {
        // The response is printed through its toString, and a null response prints as "null".
        Log.d(TAG, "$method $url body=$body response=$response")
    }

    @JvmStatic
    fun logFailure(code: Int, url: String, body: String, error: String?) {
        Log.w(TAG, "$code $url body=$body error=$error")
    }

    /** A call's answer as network.callbacks.JsonResponseTask reports it: method, API function, query and the parsed answer. */
    @JvmStatic
    fun reportSuccess(method: String, function: String, params: String, response: JSONObject) = logRequest(method, function, params, response)

    /** A failed call as network.callbacks.ErrorReportTask reports it: method, API function, query and the error. */
    @JvmStatic
    fun reportFailure(method: String, function: String, params: String, error: String?) {
        // Unlike logFailure, no status code is printed and the query is labelled params.
        Log.w(TAG, "$method $function params=$params error=$error")
    }
}
