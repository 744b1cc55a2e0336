/*
 * Scrolls a lazy list towards a target item and offset in animated steps. scrollAdjust runs one
 * AnimationState per loop pass and hands ScrollStep the Ref holders for the loop flag, pass count,
 * animation and previous value, so the step block and the loop share them. A ScrollException
 * carries the target's offset and the animation into the catch path, which animates the remainder
 * and then snaps. isPastTarget compares the first visible position with a target in one direction.
 */
package app.scroll

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.copy
import animscroll.AnimateScrollScope
import gestures.ScrollDeltaBlock
import gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import lazylayout.LazyState

/**
 * Returns whether the first visible item has moved past [index] / [offset] in the scroll direction.
 */
internal fun isPastTarget(
    forward: Boolean,
    scroller: AnimateScrollScope,
    index: Int,
    offset: Int,
): Boolean =
    if (forward) {
        // Forward: past when a later item leads, or the same item is scrolled further; target 5/10
        // with first visible 5 at offset 12 gives true.
        scroller.firstVisibleIndex() > index ||
            scroller.firstVisibleIndex() == index &&
            (scroller.state as LazyState).scrollPosition.scrollOffset() > offset
    } else {
        // Backward mirror: an earlier item leads, or the same item has a smaller offset.
        scroller.firstVisibleIndex() < index ||
            scroller.firstVisibleIndex() == index &&
            (scroller.state as LazyState).scrollPosition.scrollOffset() < offset
    }

/**
 * Animates the scroll towards [itemIndex] step by step, estimating the distance from the average
 * size of the visible items. Once the target item is found, the remaining offset is animated and
 * the state snaps to the exact position.
 */
internal suspend fun ScrollScope.scrollAdjust(
    itemIndex: Int,
    scroller: AnimateScrollScope,
    scrollOffset: Int,
) {
    // A negative index fails here before anything scrolls.
    require(itemIndex >= 0f) { "Index should be non-negative ($itemIndex)" }
    try {
        // The dp constants become pixels using the state's current density.
        val targetDistancePx = with((scroller.state as LazyState).densityState.value) { ScrollDistances.target.toPx() }
        val boundDistancePx = with((scroller.state as LazyState).densityState.value) { ScrollDistances.bound.toPx() }
        val minimumDistancePx = with((scroller.state as LazyState).densityState.value) { ScrollDistances.minimum.toPx() }
        val loop = Ref.BooleanRef()
        loop.element = true
        val anim = Ref.ObjectRef<AnimationState<Float, AnimationVector1D>>()
        anim.element = AnimationState(0f)
        // If the target item is already laid out, the exception skips the loop and goes straight
        // to the final animation.
        val targetOffset = scroller.targetItemOffset(itemIndex)
        if (targetOffset != null) {
            throw ScrollException(targetOffset, anim.element)
        }
        // The direction is fixed once and drives every step's sign.
        val forward = itemIndex > scroller.firstVisibleIndex()
        val loops = Ref.IntRef()
        loops.element = 1
        // An empty list ends the loop without snapping.
        while (loop.element && (scroller.state as LazyState).layoutInfo().itemCount() > 0) {
            val visibleItems = (scroller.state as LazyState).layoutInfo().visibleItems()
            var totalSize = 0
            for (i in 0 until visibleItems.size) {
                totalSize += visibleItems[i].size
            }
            val averageSize = totalSize / visibleItems.size
            val indexDiff = itemIndex - scroller.firstVisibleIndex()
            // The extra offset is capped at one average item and keeps its sign: -300 with an
            // average of 100 gives -100.
            var offset = min(abs(scrollOffset), averageSize)
            if (scrollOffset < 0) {
                offset *= -1
            }
            // Average 100, three items ahead, offset 20 and current offset 50 give 300 + 20 - 50 =
            // 270.
            val expectedDistance =
                (averageSize * indexDiff).toFloat() + offset -
                    (scroller.state as LazyState).scrollPosition.scrollOffset()
            // Close targets use the estimated distance (at least the minimum), far ones a fixed step.
            val target =
                if (abs(expectedDistance) < targetDistancePx) {
                    // The sign comes from the direction, not from the estimate.
                    val distance = max(abs(expectedDistance), minimumDistancePx)
                    if (forward) distance else -distance
                } else if (forward) {
                    targetDistancePx
                } else {
                    -targetDistancePx
                }
            // Only the value is reset, so velocity carries into the next step.
            anim.element = anim.element.copy(value = 0f)
            val previous = Ref.FloatRef()
            anim.element.animateTo(
                target,
                sequentialAnimation = anim.element.velocity != 0f,
                block = ScrollStep(
                    scroller,
                    itemIndex,
                    target,
                    previous,
                    this,
                    loop,
                    forward,
                    boundDistancePx,
                    loops,
                    scrollOffset,
                    anim,
                ),
            )
            // Counts passes for the shared step block.
            loops.element++
        }
    } catch (e: ScrollException) {
        val anim = e.animation.copy(value = 0f)
        // Item offset 240 plus requested 16 animates 256 pixels.
        val target = (e.itemOffset + scrollOffset).toFloat()
        val previous = Ref.FloatRef()
        anim.animateTo(
            target,
            sequentialAnimation = anim.velocity != 0f,
            block = ScrollDeltaBlock(target, previous, this, 1),
        )
        (scroller.state as LazyState).snapToItem(itemIndex, scrollOffset)
    }
}
