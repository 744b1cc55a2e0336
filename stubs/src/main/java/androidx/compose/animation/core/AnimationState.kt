// Stand-in for Compose's AnimationState and its Float animateTo, with AnimationVector1D and the
// Float VectorConverter: the value and velocity of one animation, run frame by frame (16 ms)
// towards a target along its spec, by default a 300 ms linear tween. There is no frame clock here:
// each frame follows the last after a yield.
package androidx.compose.animation.core

import app.animation.Animatable
import app.animation.AnimationSpec
import app.animation.TransitionSpecHolder
import app.animation.TweenSpec
import app.animation.VectorValue
import kotlinx.coroutines.yield

class AnimationVector1D(var value: Float) : VectorValue() {
    override fun get(index: Int) = value

    override fun set(index: Int, value: Float) {
        this.value = value
    }

    override fun size() = 1

    override fun newVector() = AnimationVector1D(0f)
}

@JvmField
val FloatVectorConverter = TransitionSpecHolder({ AnimationVector1D(it as Float) }, { (it as AnimationVector1D).value })

class AnimationState<T, V>(initialValue: T, initialVelocity: Float = 0f) {
    var value: T = initialValue
        internal set
    var velocity: Float = initialVelocity
        internal set
    var isRunning: Boolean = false
        internal set
}

/**
 * Compose's copy also keeps the frame times and isRunning; this one keeps only value and velocity,
 * and the copy is not running.
 */
fun <T, V> AnimationState<T, V>.copy(value: T = this.value, velocity: Float = this.velocity): AnimationState<T, V> =
    AnimationState(value, velocity)

private const val FRAME_NANOS = 16_000_000L

/**
 * Runs the value to [targetValue] along [animationSpec], calling [block] on the run's scope after
 * each frame, until the spec's time is up or the block cancels the run; velocity is that of the
 * last frame (0 once the target is reached). [sequentialAnimation] continues a previous run's
 * timing in Compose; here every run starts at its first frame.
 */
suspend fun AnimationState<Float, AnimationVector1D>.animateTo(
    targetValue: Float,
    // Mask 5: the tween's own defaults, 300 ms and linear.
    animationSpec: AnimationSpec = TweenSpec(0, null, 5),
    sequentialAnimation: Boolean = false,
    block: Animatable.() -> Unit = {},
) {
    // Compose's animateTo defaults its animationSpec to spring(), not to this tween.
    val converter = FloatVectorConverter
    val spec = animationSpec.toVectorizedSpec(converter)
    val initial = converter.convertToVector.invoke(value) as VectorValue
    val target = converter.convertToVector.invoke(targetValue) as VectorValue
    val scope = Animatable(value, converter, AnimationVector1D(velocity), 0L, targetValue, spec.durationNanos) {
        isRunning = false
    }
    isRunning = true
    var playTime = 0L
    try {
        while (scope.isRunning.value == true) {
            yield()
            // Compose plays its first frame at play time 0; here the first frame is already 16 ms
            // in.
            playTime += FRAME_NANOS
            val done = playTime >= spec.durationNanos
            val next = converter.convertFromVector.invoke(spec.getValueFromNanos(playTime, initial, target)) as Float
            scope.velocityVector.set(0, if (done) 0f else (next - value) * 1e9f / FRAME_NANOS)
            scope.lastFrameTime = playTime
            scope.valueState.value = next
            value = next
            velocity = scope.velocityVector.get(0)
            if (done) {
                scope.isRunning.value = false
            }
            scope.block()
        }
    } finally {
        isRunning = false
    }
}
