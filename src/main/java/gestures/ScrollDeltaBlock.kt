package gestures

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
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
) : (AnimationScope<Float, AnimationVector1D>) -> Unit {
    override fun invoke(frame: AnimationScope<Float, AnimationVector1D>) {
        val coerced = if (target > 0) minOf(frame.value, target) else maxOf(frame.value, target)
        val delta = coerced - previous.element
        val consumed = scope.scrollBy(delta)
        if (delta != consumed || coerced != frame.value) {
            frame.cancelAnimation()
        }
        previous.element += consumed
    }
}
