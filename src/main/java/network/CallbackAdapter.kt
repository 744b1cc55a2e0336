/*
 * Forwards onFailure and onResponse, with the same call and argument, to the wrapped callback,
 * adding no handling of its own.
 */
package network

import calls.HttpCall
import httpclient.HttpCallback
import httpclient.HttpResponse
import java.io.IOException

/** Hands a call's response or failure on to the callback the request was sent with. */
class CallbackAdapter(private val callback: HttpCallback, kind: Int) : HttpCallback {
    override fun onFailure(call: HttpCall, e: IOException) = callback.onFailure(call, e)

    override fun onResponse(call: HttpCall, response: HttpResponse) = callback.onResponse(call, response)
}
