/*
 * Hands 0f, initialValue, 0f, the spec and a DriverProfileCreator holding lastValue and the
 * DecaySpec, with index 1, to r0.e_2.c; the call's result is not kept.
 */
package app.api

import kotlin.jvm.internal.Ref

class DecayAnimator(
    val initialValue: Float,
    val animationSpec: app.animation.AnimationSpec,
    val lastValue: Ref.FloatRef
) : suspend (DecaySpec) -> Unit {

    // Animates from 0 towards initialValue with no start velocity
    override suspend fun invoke(decaySpec: DecaySpec) {
        r0.e_2.c(
            0f,
            initialValue,
            0f,
            animationSpec,
            DriverProfileCreator(lastValue, 1, decaySpec)
        )
    }
}
