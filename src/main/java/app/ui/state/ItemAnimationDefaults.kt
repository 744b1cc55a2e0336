/*
 * Shares one spring spec, built once when the object is first used.
 */
package app.ui.state

import app.animation.SpringValue

object ItemAnimationDefaults {
    /** The spring an item moves with when its placement animation is interrupted. */
    @JvmField
    val INTERRUPTION_SPEC = SpringValue(dampingRatio = 1f, stiffness = 400f)
}
