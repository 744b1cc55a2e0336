/*
 * Passes message and code through unchanged; the JSON argument and kind are not used.
 */
package app.reservation

/** Hands a request's error message and code to a caller's callback that takes those two. */
class FailureCallback(private val callback: (Any?, Any?) -> Unit, kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(message: Any?, code: Any?, json: Any?) = callback(message, code)
}
