package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.cancellation.CancellationException

/**
 * Thrown out of a scroll step once the target item is laid out, carrying its offset and the
 * animation to continue from.
 */
internal class ScrollException(
    val itemOffset: Int,
    val animation: AnimationState<Float, AnimationVector1D>,
) : CancellationException()
