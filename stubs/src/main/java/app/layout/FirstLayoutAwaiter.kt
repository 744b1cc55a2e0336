// Stand-in for Compose's AwaitFirstLayoutModifier: lets a scroll wait until the list has been laid
// out once (onGloballyPositioned marks that).
package app.layout

import kotlinx.coroutines.CompletableDeferred

class FirstLayoutAwaiter {
    private val laidOut = CompletableDeferred<Unit>()

    suspend fun awaitFirstLayout() {
        laidOut.await()
    }

    fun onGloballyPositioned() {
        laidOut.complete(Unit)
    }
}
