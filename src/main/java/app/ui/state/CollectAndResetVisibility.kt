package app.ui.state

import kotlinx.coroutines.CancellationException
import app.animation.AnimationValue
import app.animation.SpringValue
import app.unit.PackedOffset

/**
 * Animates the holder back to its offset with the chosen spec, then hides it.
 */
class CollectAndResetVisibility(
    val holder: VisibilityHolder,
    val value: AnimationValue,
) {
    suspend operator fun invoke() {
        // While the animator is still running, only spring values are kept;
        // anything else falls back to the interruption spec.
        val animationSpec = if (holder.animator.running.value) {
            if (value is SpringValue) value else ItemAnimationDefaults.INTERRUPTION_SPEC
        } else {
            value
        }

        // If the animation is cancelled, the method returns without clearing visible, so an
        // interrupted item stays shown.
        try {
            holder.animator.animateTo(PackedOffset(holder.offset), animationSpec)
        } catch (e: CancellationException) {
            return
        }

        try {
            holder.visible.value = false
        } catch (e: CancellationException) {
            return
        }
    }
}
