// Stand-in for Compose's spring(): the default animation spec, here a 300 ms linear run.
package app.billing

import app.animation.AnimationValue

object AnimationSpecFactory {
    @JvmStatic
    fun defaultSpec(): AnimationValue = object : AnimationValue {
        // Ignores the distance, whereas a Compose spring's settling time depends on it.
        override fun durationMillis(distance: Float): Long = 300L

        override fun fraction(playTimeMillis: Long, durationMillis: Long): Float =
            if (durationMillis <= 0L) 1f else (playTimeMillis.toFloat() / durationMillis).coerceIn(0f, 1f)
    }
}
