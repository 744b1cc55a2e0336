package callbacks

/**
 * Hands a request's answer to a caller's callback that takes no value (it is only told the request
 * succeeded) or two (the answer, and nothing beside it).
 */
class ResponseCallback(private val callback: Function<*>, kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(response: Any?) {
        if (callback is Function0<*>) {
            callback()
        } else {
            (callback as (Any?, Any?) -> Any?)(response, null)
        }
    }
}
