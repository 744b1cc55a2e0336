// Stand-in for Compose's AwaitPointerEventScope (minified o0.y): the pointer changes that reach a
// gesture detector, delivered one by one as they are dispatched; p is the input node, whose n is
// its view configuration.
package o0

import kotlinx.coroutines.channels.Channel

class y_2(@JvmField val p: Node) {
    class Node(@JvmField val n: ViewConfiguration)

    /** Gesture timings, in milliseconds. */
    class ViewConfiguration(@JvmField val doubleTapMinTimeMillis: Long = 40)

    private val changes = Channel<l_2>(Channel.UNLIMITED)

    fun dispatch(change: l_2) {
        changes.trySend(change)
    }

    /**
     * Gives one change at a time, while Compose's awaitPointerEvent returns a PointerEvent holding
     * every pointer's changes.
     */
    suspend fun awaitPointerEvent(): l_2 = changes.receive()
}
