// Stand-in for Compose's SpringSpec: a critically damped (or bouncier) spring of stiffness; it
// settles, to within visibilityThreshold, in a time that grows with the distance and falls with
// the stiffness.
package app.animation

import kotlin.math.exp
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.sqrt

class SpringValue(
    val dampingRatio: Float = 1f,
    val stiffness: Float = 1500f,
    val visibilityThreshold: Float = 1f,
) : AnimationValue {
    private val omega get() = sqrt(stiffness.toDouble())

    override fun durationMillis(distance: Float): Long {
        if (distance <= visibilityThreshold) return 0L
        val seconds = ln(distance / visibilityThreshold.toDouble()) / (omega * max(dampingRatio.toDouble(), 0.1))
        return max(1L, (seconds * 1000).toLong())
    }

    override fun fraction(playTimeMillis: Long, durationMillis: Long): Float {
        if (durationMillis <= 0L || playTimeMillis >= durationMillis) return 1f
        val t = playTimeMillis / 1000.0
        // This is the critically damped curve whatever dampingRatio is, so it never overshoots,
        // unlike Compose's SpringSpec, whose springs below a ratio of 1 bounce.
        return (1 - (1 + omega * t) * exp(-omega * t)).toFloat().coerceIn(0f, 1f)
    }
}
