/*
 * Checks scrolling helpers on a LazyState of equal 100-pixel items in a 500-pixel viewport at
 * density 1. The animated scroll brings an item to the top at a given offset, stops where the list
 * ends and rejects a negative index. Other tests cover deciding whether a scroll has passed its
 * target, handing host scrolls on, and combining three value providers into one sink call.
 */
package app.scroll

import androidx.compose.ui.unit.Density
import animscroll.AnimateScrollScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import lazylayout.LazyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.ScrollTarget

// Under Robolectric: coroutines look up android.os.Build when they first load.
@RunWith(RobolectricTestRunner::class)
class ScrollToItemTest {
    /**
     * Every item is 100 high and the viewport 500, so five items fill the view.
     */
    private fun list(count: Int) = LazyState(List(count) { 100 }, 500, Density(1f))

    private fun LazyState.position() = scrollPosition.index() to scrollPosition.scrollOffset()

    @Test
    fun animatedScrollBringsAFarItemToTheTopAtItsOffset() = runBlocking {
        val state = list(100)
        state.scrollAdjust(40, AnimateScrollScope(state), 10)
        assertEquals(40 to 10, state.position())
    }

    @Test
    fun itemAlreadyInSightIsScrolledToDirectly() = runBlocking {
        val state = list(100)
        state.snapToItem(10, 0)
        state.scrollAdjust(8, AnimateScrollScope(state), 0)
        assertEquals(8 to 0, state.position())
    }

    @Test
    fun itemNearTheEndStopsWhereTheListEnds() = runBlocking {
        val state = list(10)
        state.scrollAdjust(9, AnimateScrollScope(state), 0)
        // Ten items make 1000 pixels, and with 500 visible the furthest top is 500, that is item 5
        // at offset 0.
        assertEquals(5 to 0, state.position())
    }

    @Test
    fun negativeIndexIsRejectedBeforeScrolling() {
        val state = list(10)
        val error = assertThrows(IllegalArgumentException::class.java) {
            runBlocking { state.scrollAdjust(-1, AnimateScrollScope(state), 0) }
        }
        assertEquals("Index should be non-negative (-1)", error.message)
    }

    @Test
    fun pastTargetDependsOnTheDirection() {
        val state = list(100)
        state.snapToItem(5, 20)
        val scroller = AnimateScrollScope(state)
        // From item 5 at offset 20 going forward, a target before that position is already passed,
        // but the exact position is not.
        assertTrue(isPastTarget(true, scroller, 4, 0))
        assertTrue(isPastTarget(true, scroller, 5, 10))
        assertFalse(isPastTarget(true, scroller, 5, 20))
        // Going backward the check is mirrored: targets after the current position count as
        // passed.
        assertTrue(isPastTarget(false, scroller, 6, 0))
        assertTrue(isPastTarget(false, scroller, 5, 30))
        assertFalse(isPastTarget(false, scroller, 4, 0))
    }

    @Test
    fun hostScrollsAreHandedToTheHost() = runBlocking {
        val calls = mutableListOf<Any>()
        val host = object : ScrollHost {
            override suspend fun scrollToItem(index: Int) {
                calls.add(index)
            }

            override suspend fun executeScroll(amount: Float) {
                calls.add(amount)
            }
        }
        host.scrollToIndex(3)
        host.smoothScrollBy(120f)
        assertEquals(listOf<Any>(3, 120f), calls)
    }

    @Test
    fun combinedValuesReachTheSinkTogether() = runBlocking {
        val seen = mutableListOf<Any?>()
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            // Starting undispatched lets the first combined value reach the sink before the job is
            // cancelled.
            combineScrollFlows({ 1 }, { "two" }, { 3f }, ScrollTarget { seen.add(it) })
        }
        job.cancel()
        assertEquals(listOf(Triple(1, "two", 3f)), seen)
    }
}
