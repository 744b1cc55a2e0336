// Stand-in for kotlinx-coroutines' CancellableContinuationImpl under its minified name (ec.l): n
// resumes the waiting coroutine with a value.
package ec

import kotlin.coroutines.Continuation

class l_2(private val continuation: Continuation<Any?>) {
    fun n(value: Any?) = continuation.resumeWith(Result.success(value))
}
