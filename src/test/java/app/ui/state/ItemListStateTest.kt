/*
 * Tests of ItemListState, which wraps a list position (listState, with an index and a scroll
 * offset) together with expanded and loading flags that gate scrolling in each direction. Scrolls
 * suspend until layoutAwaiter reports a global positioning, raw deltas are consumed only in an
 * allowed direction, updateItems moves the index to where the last key now sits, and a saver
 * stores index and offset as a two-item list. The last test shows that a flow combining
 * canScrollForward and canScrollBackward emits again when expanded changes.
 */
package app.ui.state

import app.api.ScrollController
import app.input.ScrollPriority
import app.scroll.combineScrollFlows
import app.snapshot.Snapshots
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import runtime.ScrollTarget

@RunWith(RobolectricTestRunner::class)
class ItemListStateTest {
    /**
     * Item group where a key's index is its position in the list; getIndex gives -1 for a key that
     * is absent.
     */
    private class Items(private val keys: List<String>) : PropositionsGroup {
        override val itemCount get() = keys.size

        override fun getKey(index: Int): Any = keys[index]

        override fun getIndex(key: Any): Int = keys.indexOf(key)
    }

    @Suppress("UNCHECKED_CAST")
    private fun scrollBlock(block: suspend ScrollController.Scope.() -> Unit) = block as Function2<Any?, Any?, Any?>

    @Test
    fun scrollWaitsForTheFirstLayoutThenMovesTheList() = runBlocking {
        val state = ItemListState(2, 10)
        state.expanded.value = true
        var scrolling = false
        val job = launch {
            state.scroll(ScrollPriority.UserInput, scrollBlock {
                scrolling = state.isScrollInProgress()
                scrollBy(-30f)
            })
        }
        // After one yield the scroll is still suspended because no layout was reported, so the
        // offset stays at 10.
        yield()
        assertTrue(job.isActive)
        assertEquals(10, state.listState.scrollOffset())

        // Reporting the layout lets the scroll run: scrollBy(-30) moves the offset from 10 to 40
        // and keeps index 2, and isScrollInProgress is true only while the block runs.
        state.layoutAwaiter.onGloballyPositioned()
        job.join()
        assertTrue(scrolling)
        assertFalse(state.isScrollInProgress())
        assertEquals(40, state.listState.scrollOffset())
        assertEquals(2, state.listState.index())
    }

    @Test
    fun deltasMoveTheListOnlyWhereItCanScroll() {
        val state = ItemListState(0, 10)
        // Forward needs expanded, backward needs loading.
        assertEquals(0f, state.dispatchRawDelta(-30f))
        state.expanded.value = true
        // Once expanded, a forward delta of -30 is used in full and the offset grows from 10 to
        // 40; a backward delta of 20 is refused while loading is false.
        assertEquals(-30f, state.dispatchRawDelta(-30f))
        assertEquals(0f, state.dispatchRawDelta(20f))
        state.loading.value = true
        // Back past the first item's start only the offset there is consumed.
        assertEquals(40f, state.dispatchRawDelta(100f))
        // With the offset at 40, only 40 of the 100 are consumed and the list rests at offset 0.
        assertEquals(0, state.listState.scrollOffset())
    }

    @Test
    fun changedItemsKeepTheSameItemInView() {
        val state = ItemListState(2, 25)
        state.listState.lastKey = "c"
        // Key c was the last seen and now sits at index 3, so the index follows it while the
        // offset of 25 is kept; no snapshot is left current after the update.
        state.updateItems(Items(listOf("x", "a", "b", "c")))
        assertEquals(3, state.listState.index())
        assertEquals(25, state.listState.scrollOffset())
        assertNull(Snapshots.current.get())

        // A key that is gone, or no key at all, keeps the index.
        state.updateItems(Items(listOf("y")))
        assertEquals(3, state.listState.index())
        state.listState.lastKey = null
        state.updateItems(Items(listOf("c", "b")))
        // Without a last key nothing is looked up, even though the new list holds items.
        assertEquals(3, state.listState.index())
    }

    @Test
    fun savedStateRestoresTheIndexAndOffset() {
        val state = ItemListState(4, 12)
        state.listState.update(5, 3)
        @Suppress("UNCHECKED_CAST")
        val saved = (ItemListState.saver.save as Function2<Any?, Any?, Any?>).invoke(null, state)
        assertEquals(listOf(5, 3), saved)
        @Suppress("UNCHECKED_CAST")
        val restored = (ItemListState.saver.restore as Function1<Any?, Any?>).invoke(saved) as ItemListState
        assertEquals(5, restored.listState.index())
        assertEquals(3, restored.listState.scrollOffset())
    }

    @Test
    fun scrollFlowsSeeTheListExpand() = runBlocking {
        val state = ItemListState(0, 0)
        val seen = Channel<Any?>(Channel.UNLIMITED)
        // UNDISPATCHED runs the collector up to its first suspension at once, so the first
        // emission is waiting before the test reads it.
        val job = launch(start = CoroutineStart.UNDISPATCHED) {
            combineScrollFlows({ state.canScrollForward() }, { state.canScrollBackward() }, { 0 }, ScrollTarget { seen.trySend(it) })
        }
        assertEquals(Triple(false, false, 0), seen.receive())
        state.expanded.value = true
        // The timeout bounds the wait for the flow to emit again after expanded changes.
        assertEquals(Triple(true, false, 0), withTimeout(5000) { seen.receive() })
        job.cancel()
    }
}
