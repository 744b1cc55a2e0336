// Stand-in for Compose's PressGestureScopeImpl (minified A.k0): the scope of a press; a waits
// until the press is released (true) or cancelled (false).
package A

import kotlinx.coroutines.CompletableDeferred

class k0_2 {
    private val outcome = CompletableDeferred<Boolean>()

    fun release() {
        outcome.complete(true)
    }

    fun cancel() {
        outcome.complete(false)
    }

    suspend fun a(): Boolean = outcome.await()
}
