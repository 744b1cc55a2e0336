/*
 * Tests the two ways a VisibilityHolder's item reaches its target offset and then hides:
 * ResetVisibilityAfterDelay snaps there, and CollectAndResetVisibility animates there with a given
 * AnimationValue. The holder is built from the packed form of the target, and both paths end with
 * animator at the target and visible false. When a second animation starts while the first runs,
 * the first returns without hiding the item and the second ends at the target without asking its
 * own spec for a duration.
 */
package app.ui.state

import app.animation.AnimationValue
import app.unit.PackedOffset
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ItemVisibilityTest {
    /** A linear animation of the given length that counts how often it is asked for its length. */
    private class Linear(private val millis: Long) : AnimationValue {
        var used = 0

        override fun durationMillis(distance: Float): Long {
            used++
            return millis
        }

        /**
         * The fraction grows linearly from 0 at play time 0 to 1 at the full duration; 24 ms of 48
         * gives 0.5.
         */
        override fun fraction(playTimeMillis: Long, durationMillis: Long) = playTimeMillis.toFloat() / durationMillis
    }

    /**
     * Horizontal 300 and vertical -40, packed into the single value the holder takes.
     */
    private val target = PackedOffset.of(300, -40)

    @Test
    fun itemSnapsToItsOffsetThenHides() = runBlocking {
        val holder = VisibilityHolder(target.packed)
        ResetVisibilityAfterDelay(holder)()
        assertEquals(target, holder.animator.value)
        assertFalse(holder.visible.value)
    }

    @Test
    fun itemAnimatesToItsOffsetWithTheSpecGivenThenHides() = runBlocking {
        val holder = VisibilityHolder(target.packed)
        val spec = Linear(48)
        CollectAndResetVisibility(holder, spec)()
        // The spec is asked for its duration exactly once for this animation.
        assertEquals(1, spec.used)
        assertEquals(target, holder.animator.value)
        assertFalse(holder.visible.value)
        assertFalse(holder.animator.running.value)
    }

    @Test
    fun interruptedItemStaysShownAndTheNewMoveUsesTheInterruptionSpring() = runBlocking {
        val holder = VisibilityHolder(target.packed)
        val first = launch { CollectAndResetVisibility(holder, Linear(10_000))() }
        // Polls until the 10 s animation is running, so the second call interrupts a running one.
        while (!holder.animator.running.value) {
            delay(5)
        }
        val tween = Linear(48)
        val second = launch { CollectAndResetVisibility(holder, tween)() }
        first.join()
        // The first call returned on cancellation without hiding the item.
        assertTrue(holder.visible.value)
        second.join()
        // The new spec was never asked for a duration, yet the item still ends at the target and
        // hidden.
        assertEquals(0, tween.used)
        assertEquals(target, holder.animator.value)
        assertFalse(holder.visible.value)
    }
}
