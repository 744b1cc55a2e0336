package app.markers

import android.util.Log
import org.json.JSONObject

/** Logs the app's HTTP exchanges: method, address, request body and the parsed response. */
object PaymentSession {
    const val TAG = "PaymentSession"

    @JvmStatic
    fun logRequest(method: String, url: String, body: String, response: JSONObject?) {
        Log.d(TAG, "$method $url body=$body response=$response")
    }
}
