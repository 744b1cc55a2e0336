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
        Log.d(TAG, "$method $url body=$body response=$response")
    }

    @JvmStatic
    fun logFailure(code: Int, url: String, body: String, error: String?) {
        Log.w(TAG, "$code $url body=$body error=$error")
    }
}
