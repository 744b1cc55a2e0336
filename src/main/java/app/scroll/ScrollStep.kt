/*
 * Per-frame block of a search animation. Each frame scrolls by the new part of the animated value
 * and keeps the total in previous, then stops, snaps or hands over. Shared Ref cells carry state
 * between frames: loop false ends the search, loops is only read, and anim is read at handover.
 */
package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import animscroll.AnimateScrollScope
import app.animation.Animatable
import gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import lazylayout.LazyState

/**
 * One frame of a search step of [scrollAdjust]: scrolls by the frame's share of [target] until the
 * item at [itemIndex] is laid out, then throws [ScrollException] to hand over to the final
 * animation. A step that hits the list's end ends the search; an overshot target snaps to it.
 */
internal class ScrollStep(
    private val scroller: AnimateScrollScope,
    private val itemIndex: Int,
    private val target: Float,
    private val previous: Ref.FloatRef,
    private val scrollScope: ScrollScope,
    private val loop: Ref.BooleanRef,
    private val forward: Boolean,
    private val boundDistancePx: Float,
    private val loops: Ref.IntRef,
    private val scrollOffset: Int,
    private val anim: Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>,
) : (Animatable) -> Unit {
    override fun invoke(frame: Animatable) {
        val state = scroller.state as LazyState
        var targetItemOffset = scroller.targetItemOffset(itemIndex)
        if (targetItemOffset == null) {
            // The animation may pass its target; the scroll stops at it.
            val value = frame.valueState.value as Float
            // For target 1000 and a frame value of 1200, coerced is 1000. With previous at 400,
            // this frame scrolls 600.
            val coerced = if (target > 0) minOf(value, target) else maxOf(value, target)
            val delta = coerced - previous.element
            val consumed = scrollScope.scrollBy(delta)
            targetItemOffset = scroller.targetItemOffset(itemIndex)
            previous.element += consumed
            // Asking 600 and consuming 250 leaves previous at 650 and ends the search here,
            // without a handover.
            if (delta != consumed) {
                frame.cancel()
                loop.element = false
                return
            }
            // From the second step on, a target still out of sight after a bound's worth of
            // scrolling is reached by snapping to the item before it.
            if (targetItemOffset == null && loops.element >= 2 && abs(previous.element) >= boundDistancePx) {
                // Snaps forward to itemIndex - 1 or backward to itemIndex + 1 at offset 0, then
                // looks the offset up again.
                state.snapToItem(if (forward) itemIndex - 1 else itemIndex + 1, 0)
                targetItemOffset = scroller.targetItemOffset(itemIndex)
            }
        }
        // Checked every frame, even when the offset was known on entry. Past the target, the list
        // snaps to it and no exception is thrown.
        if (isPastTarget(forward, scroller, itemIndex, scrollOffset)) {
            state.snapToItem(itemIndex, scrollOffset)
            loop.element = false
            frame.cancel()
        } else if (targetItemOffset != null) {
            // ScrollException is a CancellationException, so throwing it stops this animation.
            // anim.element is taken at throw time.
            throw ScrollException(targetItemOffset, anim.element)
        }
    }
}
