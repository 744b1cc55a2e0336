// Stand-in for Compose's suspending animation functions (minified r0.e): c is animate(initial,
// target, velocity, spec, block), which runs the spec frame by frame (16 ms) and hands each
// frame's value and velocity to block, the last frame at the target.
package r0

import kotlinx.coroutines.yield
import y.k_2

object e_2 {
    private const val FRAME_MILLIS = 16L

    @JvmStatic
    suspend fun c(initialValue: Float, targetValue: Float, initialVelocity: Float, animationSpec: k_2, block: (Float, Float) -> Unit) {
        var playTime = 0L
        var previous = initialValue
        while (true) {
            yield()
            playTime += FRAME_MILLIS
            val value = animationSpec.valueAt(playTime, initialValue, targetValue)
            block(value, (value - previous) * 1000f / FRAME_MILLIS)
            previous = value
            if (playTime >= animationSpec.durationMillis) {
                return
            }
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
        composer.createNode { nodes.UiNode("image", modifier, Image(painter, contentDescription, colorFilter)) }
        composer.endNode()
    }
}
