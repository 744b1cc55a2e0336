package app.api

import app.ui.state.ItemListState

/**
 * One callback class serves several owners; kind says which. Kind 9 consumes the scroll deltas
 * of an ItemListState: a negative delta scrolls forward, a positive one back, each only while the
 * list says it can scroll that way; the first item's offset moves by the delta, never below 0, and
 * the part applied is given back.
 */
class RideBookingCallback(val kind: Int, val target: Any?) : (Float) -> Float {
    override fun invoke(delta: Float): Float {
        when (kind) {
            9 -> {
                val state = target as ItemListState
                if (delta < 0 && !state.canScrollForward() || delta > 0 && !state.canScrollBackward()) {
                    return 0f
                }
                val position = state.listState
                val offset = position.scrollOffset()
                val next = (offset - delta).coerceAtLeast(0f).toInt()
                position.update(position.index(), next)
                return (offset - next).toFloat()
            }
            else -> throw IllegalStateException("RideBookingCallback of kind $kind does not consume scroll deltas")
        }
    }
}
