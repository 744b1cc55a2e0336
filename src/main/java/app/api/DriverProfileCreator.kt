/*
 * Turns animation frames into scroll steps, keeping the running consumed total in a shared
 * FloatRef.
 */
package app.api

import kotlin.jvm.internal.Ref

/**
 * Frame callback of an animation; [caseIndex] selects what it does with each frame's value.
 * Case 1 scrolls [scope] by the change since [lastValue] and adds what was consumed to it.
 */
class DriverProfileCreator(
    val lastValue: Ref.FloatRef,
    val caseIndex: Int,
    val scope: DecaySpec
) : (Float, Float) -> Unit {

    override fun invoke(value: Float, velocity: Float) {
        when (caseIndex) {
            // Only the consumed part is added: lastValue 10, value 15, consumed 3 gives 13, so the
            // next frame's delta includes the 2 left over.
            1 -> lastValue.element += scope.a(value - lastValue.element)
            else -> throw IllegalStateException("No frame callback case $caseIndex")
        }
    }
}
