/*
 * Applies one animation frame to a scroll, keeping in previous a running total of the pixels that
 * were actually scrolled.
 */
package gestures

import app.animation.Animatable
import kotlin.jvm.internal.Ref

/**
 * One frame of the last leg of an animated scroll to [target] pixels: scrolls by the frame's delta,
 * never past the target, and stops the animation at the list's end or once it would overshoot.
 * [kind] is this lambda's slot in its shared class.
 */
class ScrollDeltaBlock(
    private val target: Float,
    private val previous: Ref.FloatRef,
    private val scope: ScrollScope,
    @JvmField val kind: Int,
) : (Animatable) -> Unit {
    override fun invoke(frame: Animatable) {
        val value = frame.valueState.value as Float
        val coerced = if (target > 0) minOf(value, target) else maxOf(value, target)
        val delta = coerced - previous.element
        val consumed = scope.scrollBy(delta)
        // Example: target 100, 90 already scrolled, frame at 104, so coerced is 100 and delta is
        // 10; the animation is cancelled because 104 overshoots, and it would be cancelled too if
        // only 4 were consumed.
        if (delta != consumed || coerced != value) {
            frame.cancel()
        }
        previous.element += consumed
    }
}
