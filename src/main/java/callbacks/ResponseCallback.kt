/*
 * Chooses by kind first and then by the callback's shape. With kind 5 the callback is always cast
 * to take two values. Otherwise a no-argument callback is simply run, and any other callback gets
 * the response with null as its second value.
 */
package callbacks

import app.api.ResponseHandler

/**
 * Hands a request's answer to a caller's callback that takes no value (it is only told the request
 * succeeded) or two (the answer, and nothing beside it). Kind 5 (a booking's change search) gives
 * the answer as app.api.ResponseHandler's kind 5 parses it: the search as a booking, and its rides.
 */
class ResponseCallback(private val callback: Function<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?) {
        if (kind == 5) {
            ResponseHandler(callback as (Any?, Any?) -> Any?, kind).invoke(response)
        } else if (callback is Function0<*>) {
            callback()
        } else {
            (callback as (Any?, Any?) -> Any?)(response, null)
        }
    }
}
