// Stand-in for Compose's AnimationState and its Float animateTo: the value and velocity of one
// animation, run frame by frame towards a target as a 300 ms linear tween of 16 ms frames. There
// is no frame clock here: each frame follows the last after a yield.
package androidx.compose.animation.core

import kotlinx.coroutines.yield

class AnimationVector1D(var value: Float)

class AnimationState<T, V>(initialValue: T, initialVelocity: Float = 0f) {
    var value: T = initialValue
        internal set
    var velocity: Float = initialVelocity
        internal set
    var isRunning: Boolean = false
        internal set
}

/** What a frame's block sees: the value and velocity of that frame, and how to stop the run. */
class AnimationScope<T, V> internal constructor(value: T, velocity: Float) {
    var value: T = value
        internal set
    var velocity: Float = velocity
        internal set
    var isRunning: Boolean = true
        private set

    fun cancelAnimation() {
        isRunning = false
    }
}

fun <T, V> AnimationState<T, V>.copy(value: T = this.value, velocity: Float = this.velocity): AnimationState<T, V> =
    AnimationState(value, velocity)

private const val DURATION_MILLIS = 300
private const val FRAME_MILLIS = 16

/**
 * Runs the value to [targetValue], calling [block] after each frame, until the target is reached
 * or the block cancels the run; velocity is that of the last frame (0 once the target is reached).
 * [sequentialAnimation] continues a previous run's timing in Compose; here every run starts at its
 * first frame.
 */
suspend fun AnimationState<Float, AnimationVector1D>.animateTo(
    targetValue: Float,
    sequentialAnimation: Boolean = false,
    block: AnimationScope<Float, AnimationVector1D>.() -> Unit = {},
) {
    val start = value
    val frames = DURATION_MILLIS / FRAME_MILLIS + 1
    val speed = (targetValue - start) * 1000f / DURATION_MILLIS
    val scope = AnimationScope<Float, AnimationVector1D>(start, velocity)
    isRunning = true
    try {
        for (frame in 1..frames) {
            yield()
            val done = frame == frames
            scope.value = if (done) targetValue else start + (targetValue - start) * frame / frames
            scope.velocity = if (done) 0f else speed
            value = scope.value
            velocity = scope.velocity
            scope.block()
            if (!scope.isRunning) {
                break
            }
        }
    } finally {
        isRunning = false
    }
}
