// Stand-in for Compose's suspending animation functions (minified r0.e): c is animate(initial,
// target, velocity, spec, block), which runs an AnimationState to the target along the spec and
// hands each frame's value and velocity to block, the last frame at the target; i tells two
// beyond-bounds layout directions equal.
package r0

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import app.animation.AnimationSpec

object e_2 {
    @JvmStatic
    suspend fun c(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: AnimationSpec, block: (Float, Float) -> Unit) {
        AnimationState<Float, AnimationVector1D>(initialValue, initialVelocity).animateTo(targetValue, animationSpec) {
            block(valueState.value as Float, velocityVector.get(0))
        }
    }

    // Added for dordevik.panes.TintedIconContent: what an image node shows, its painter drawn
    // through colorFilter.
    class Image(val painter: Any?, val contentDescription: String?, val colorFilter: Any?)

    // Added for dordevik.panes.TintedIconContent: Compose's Image (minified r0.e.a), emitting an
    // image node laid out by modifier.
    @JvmStatic
    fun a(
        painter: Any?,
        contentDescription: String?,
        modifier: ui.UiModifier?,
        alignment: Any?,
        contentScale: Any?,
        alpha: Float,
        colorFilter: Any?,
        composer: runtime.Composer,
        changed: Int,
        defaults: Int,
    ) {
        /**
         * alignment, contentScale and alpha are dropped, whereas Compose's Image uses them to fit
         * and fade the painter.
         */
        composer.createNode { nodes.UiNode("image", modifier, Image(painter, contentDescription, colorFilter)) }
        composer.endNode()
    }

    // Added for app.shared.helpers.DialogUtils: the equality of two beyond-bounds layout directions.
    @JvmStatic
    fun i(first: Int, second: Int): Boolean = first == second
}
