package app.reservation

/** Hands a request's answer to the caller's callback as it came. */
class SuccessCallback(kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        callback(response)
    }
}
