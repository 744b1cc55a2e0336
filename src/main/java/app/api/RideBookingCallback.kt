/*
 * One invoke dispatches on kind: kind 2 returns Unit, kind 9 a Float, and any other kind throws.
 */
package app.api

import app.api2.CurrentReservationLoader
import app.model.Trip
import app.ui.state.ItemListState

/**
 * One callback class serves several owners; kind says which.
 *
 * Kind 2 takes the current trip a [CurrentReservationLoader] fetched: the loader keeps it (in
 * state.m, beside the booking it polls for; the ride screen reads the driver's position from it)
 * and, while a screen is attached, asks its handler for the next fetch after [POLL_DELAY_MS].
 *
 * Kind 9 consumes the scroll deltas of an ItemListState: a negative delta scrolls forward, a
 * positive one back, each only while the list says it can scroll that way; the first item's offset
 * moves by the delta, never below 0, and the part applied is given back.
 */
class RideBookingCallback(val kind: Int, val target: Any?) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            2 -> {
                val loader = target as CurrentReservationLoader
                loader.state.m = value as Trip
                // Polling stops once the activity reference is null or cleared, so no further
                // fetch is scheduled after the screen is gone.
                if (loader.activity?.get() != null) {
                    loader.handler.sendEmptyMessageDelayed(loader.handler.what, POLL_DELAY_MS)
                }
                return Unit
            }
            9 -> {
                val delta = value as Float
                val state = target as ItemListState
                if (delta < 0 && !state.canScrollForward() || delta > 0 && !state.canScrollBackward()) {
                    return 0f
                }
                val position = state.listState
                val offset = position.scrollOffset()
                // Worked example: offset 30 and delta -50 give 80 and return -50; delta 50 gives
                // -20, clamped to 0, returning 30, so only the part actually scrolled is reported.
                val next = (offset - delta).coerceAtLeast(0f).toInt()
                // The item index is passed back unchanged; only the offset within the first item
                // moves.
                position.update(position.index(), next)
                return (offset - next).toFloat()
            }
            else -> throw IllegalStateException("RideBookingCallback of kind $kind is not written")
        }
    }

    companion object {
        /**
         * Ten seconds between receiving one trip and asking for the next.
         */
        const val POLL_DELAY_MS = 10_000L
    }
}
