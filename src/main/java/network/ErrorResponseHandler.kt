/*
 * Adapts a three-argument error callback to a two-argument one. invoke returns Unit whatever the
 * wrapped callback returns.
 */
package network

/** Hands a request's error message and code (not its JSON body) to the callback. */
class ErrorResponseHandler(val kind: Int, private val callback: (Any?, Any?) -> Any?) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(message: Any?, code: Any?, json: Any?) {
        callback(message, code)
    }
}
