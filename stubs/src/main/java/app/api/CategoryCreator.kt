// Stand-in for Compose's PressGestureScope: lets a press handler wait for the end of the press it
// was started for.
package app.api

import app.callbacks.StateScope
import kotlinx.coroutines.CompletableDeferred

class CategoryCreator(@Suppress("UNUSED_PARAMETER") scope: StateScope) {
    @Volatile
    private var ended = CompletableDeferred<Boolean>()

    /** Suspends until the press ends: true when it was released, false when it was cancelled. */
    suspend fun awaitRelease(): Boolean = ended.await()

    /** Starts waiting for a new press. */
    fun reset() {
        ended = CompletableDeferred()
    }

    fun release() {
        ended.complete(true)
    }

    /**
     * A cancel makes awaitRelease give false, where Compose's throws and only tryAwaitRelease
     * gives false.
     */
    fun cancel() {
        ended.complete(false)
    }
}
