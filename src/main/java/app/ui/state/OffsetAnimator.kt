package app.ui.state

import app.animation.AnimationValue
import app.runtime.StatePolicy
import app.runtime.createState
import app.unit.PackedOffset
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlinx.coroutines.delay

/**
 * Moves an item's offset: animateTo runs frame by frame (16 ms apart) along the spec, with running
 * true meanwhile, and ends on the target; snapTo jumps there. A cancelled animation stops where it
 * is, and stops running.
 */
class OffsetAnimator(initial: PackedOffset) {
    var value: PackedOffset = initial
        private set

    val running = createState(false, StatePolicy.DEFAULT)

    suspend fun animateTo(target: PackedOffset, spec: AnimationValue) {
        val start = value
        val duration = spec.durationMillis(hypot((target.x - start.x).toFloat(), (target.y - start.y).toFloat()))
        running.value = true
        try {
            var playTime = 0L
            while (playTime < duration) {
                delay(FRAME_MILLIS)
                playTime = minOf(duration, playTime + FRAME_MILLIS)
                val fraction = spec.fraction(playTime, duration)
                value = PackedOffset.of(
                    (start.x + (target.x - start.x) * fraction).roundToInt(),
                    (start.y + (target.y - start.y) * fraction).roundToInt(),
                )
            }
            value = target
        } finally {
            running.value = false
        }
    }

    suspend fun snapTo(target: PackedOffset) {
        value = target
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
