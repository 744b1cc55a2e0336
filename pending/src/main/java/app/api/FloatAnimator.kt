/*
 * Seeds qc.a_2.G(28, ...) with the start value and passes it, a spec built from the animation
 * spec, and an AnimationCallbacks in case 0 to r0.e_2.d. The value returned is whatever lastValue
 * holds after that call.
 */
package app.api

import kotlin.jvm.internal.Ref
import kotlin.math.abs

class FloatAnimator(
    val initialVelocity: Float,
    val animationSpec: FloatAnimationSpec,
    val decaySpec: DecaySpec
) : suspend (cc.C_2) -> Float {

    override suspend fun invoke(scope: cc.C_2): Float {
        var distance = initialVelocity

        // Only velocities above 1 are animated; the remaining velocity is returned
        if (abs(distance) > 1f) {
            val lastValue = Ref.FloatRef()
            lastValue.element = distance

            val storedDistance = Ref.FloatRef()
            val physicsAnimation = qc.a_2.G(28, distance)
            val spec = animationSpec.a

            // storedDistance starts at 0f as firstCapture and lastValue becomes secondCapture,
            // which case 0 overwrites on each call.
            val handler = AnimationCallbacks(storedDistance, decaySpec, lastValue, animationSpec)

            val startValue = physicsAnimation.m.value
            r0.e_2.d(
                physicsAnimation,
                y.t_2(spec, physicsAnimation.l, startValue, physicsAnimation.n),
                Long.MIN_VALUE,
                handler
            )

            // If the handler never runs, the start value comes back unchanged.
            distance = lastValue.element
        }

        return distance
    }
}
