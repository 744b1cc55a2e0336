/*
 * Keeps one animation at a time: each call registers its coroutine's job as current under a lock,
 * cancelling the previous job, and only the job still current may clear running when it ends.
 */
package app.ui.state

import androidx.compose.runtime.mutableStateOf
import app.animation.AnimationValue
import app.unit.PackedOffset
import kotlin.math.hypot
import kotlin.math.roundToInt
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

/**
 * Moves an item's offset: animateTo runs frame by frame (16 ms apart) along the spec, with running
 * true meanwhile, and ends on the target; snapTo jumps there. Starting either one cancels the
 * animation running, whose animateTo then throws CancellationException; a cancelled animation
 * stops where it is, and stops running.
 */
class OffsetAnimator(initial: PackedOffset) {
    /**
     * Plain property rather than state, so readers see a new offset only when they read again;
     * only this class writes it.
     */
    var value: PackedOffset = initial
        private set

    val running = mutableStateOf(false)

    private var current: Job? = null

    private fun takeOver(job: Job) {
        synchronized(this) {
            current?.cancel(CancellationException("Interrupted by a new animation"))
            current = job
        }
    }

    suspend fun animateTo(target: PackedOffset, spec: AnimationValue) = coroutineScope {
        val job = coroutineContext[Job]!!
        takeOver(job)
        val start = value
        // Duration comes from the straight-line distance: a move from (0, 0) to (30, 40) has
        // distance 50.
        val duration = spec.durationMillis(hypot((target.x - start.x).toFloat(), (target.y - start.y).toFloat()))
        running.value = true
        try {
            var playTime = 0L
            // A duration of 0 or less skips the loop, so the offset jumps to the target.
            while (playTime < duration) {
                delay(FRAME_MILLIS)
                // Clamped so the last frame lands on duration exactly: with 40 ms, play times run
                // 16, 32, 40.
                playTime = minOf(duration, playTime + FRAME_MILLIS)
                val fraction = spec.fraction(playTime, duration)
                value = PackedOffset.of(
                    (start.x + (target.x - start.x) * fraction).roundToInt(),
                    (start.y + (target.y - start.y) * fraction).roundToInt(),
                )
            }
            // Sets the exact target, which rounded frames can miss.
            value = target
        } finally {
            // An animation that was taken over leaves running to the one that took over.
            synchronized(this@OffsetAnimator) {
                if (current === job) {
                    running.value = false
                    current = null
                }
            }
        }
    }

    suspend fun snapTo(target: PackedOffset) = coroutineScope {
        val job = coroutineContext[Job]!!
        takeOver(job)
        value = target
        synchronized(this@OffsetAnimator) {
            if (current === job) {
                running.value = false
                current = null
            }
        }
    }

    private companion object {
        const val FRAME_MILLIS = 16L
    }
}
