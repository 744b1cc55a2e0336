/*
 * Passes the three values on in the same order and drops whatever the callback returns.
 */
package common

/** Hands a request's error message, code and JSON body to the caller's callback as they came. */
class ErrorCallbackWrapper(private val callback: (Any?, Any?, Any?) -> Any?, kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(message: Any?, code: Any?, json: Any?) {
        callback(message, code, json)
    }
}
