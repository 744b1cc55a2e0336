// Stand-in for Compose's PointerInputScope: the pointer events that gesture detectors await, fed
// from a view's touch events. Positions are packed into a Long by Sizes.pack, as Compose packs an
// Offset.
package app.callbacks

import android.view.MotionEvent
import geometry.Sizes
import kotlinx.coroutines.channels.Channel

class StateScope {
    /** One pointer change: its kind ([DOWN], [MOVE], [UP] or [CANCEL]) and packed position. */
    class PointerEvent(@JvmField val type: Int, @JvmField val position: Long)

    private val events = Channel<PointerEvent>(Channel.UNLIMITED)

    /** Feeds a view's touch event to the detectors; returns true when it was taken. */
    fun dispatch(event: MotionEvent): Boolean {
        /**
         * Only the first finger is seen: ACTION_POINTER_DOWN, ACTION_POINTER_UP and other actions
         * return false, where Compose's PointerInputScope tracks every pointer.
         */
        val type = when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> DOWN
            MotionEvent.ACTION_MOVE -> MOVE
            MotionEvent.ACTION_UP -> UP
            MotionEvent.ACTION_CANCEL -> CANCEL
            else -> return false
        }
        events.trySend(PointerEvent(type, Sizes.pack(event.x, event.y)))
        return true
    }

    /** Suspends until the next pointer event. */
    suspend fun awaitPointerEvent(): PointerEvent = events.receive()

    companion object {
        const val DOWN = 0
        const val MOVE = 1
        const val UP = 2
        const val CANCEL = 3
    }
}
