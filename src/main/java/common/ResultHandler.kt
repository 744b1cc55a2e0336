/*
 * Passes the result on unchanged and drops whatever the callback returns.
 */
package common

/** Hands the answer a repository's request got on to the caller's callback. */
class ResultHandler(val repository: Any?, val kind: Int, private val callback: (Any?) -> Any?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        callback(result)
    }
}
