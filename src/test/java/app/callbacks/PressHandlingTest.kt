/*
 * Drives the press and gesture coroutines with synthetic MotionEvents dispatched into a
 * StateScope, and records what they emit. record collects a PlaceCollector's interactions into a
 * list, started undispatched so the collector is subscribed before any event is sent. settle
 * yields repeatedly so the coroutines launched on the runBlocking thread get turns to handle
 * events before each assertion. The tests cover taps with press and release reports, replacing and
 * resetting a held press, holding an annotated text item while pressed, turning a tap into a
 * character offset, drag callbacks, and bringing a caret box into view.
 */
package app.callbacks

import android.text.StaticLayout
import android.text.TextPaint
import android.view.MotionEvent
import androidx.compose.runtime.mutableStateOf
import app.api.CategoryCreator
import app.places.flow.PlaceCollector
import app.places.flow.PlaceDeselected
import app.places.flow.PlaceRef
import app.places.flow.PlaceSelected
import geometry.Rect
import geometry.Sizes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PressHandlingTest {
    private fun StateScope.touch(action: Int, x: Float = 0f, y: Float = 0f) {
        // Down time, event time and meta state are all 0; each test varies only the action and the
        // position.
        dispatch(MotionEvent.obtain(0L, 0L, action, x, y, 0))
    }

    /**
     * runBlocking runs every coroutine on one thread, so twenty yields give the launched
     * coroutines turns to handle the events already dispatched.
     */
    private suspend fun settle() = repeat(20) { yield() }

    /**
     * The layout is 1000 pixels wide, so the short test strings stay on one line.
     */
    private fun layoutOf(text: String) =
        StaticLayout.Builder.obtain(text, 0, text.length, TextPaint(), 1000).build()

    private fun CoroutineScope.record(source: PlaceCollector, into: MutableList<Any>) =
        launch(start = CoroutineStart.UNDISPATCHED) { source.interactions.collect { into.add(it) } }

    @Test
    fun pressThenReleaseReportsPressAndReleaseAndTaps() = runBlocking {
        val input = StateScope()
        val held = mutableStateOf<Any?>(null)
        val source = PlaceCollector()
        val seen = mutableListOf<Any>()
        val taps = mutableListOf<Long>()
        val recorder = record(source, seen)
        // held holds the current press and source receives the reports; the last state holds the
        // tap callback, which records the packed position of each tap.
        val gestures = launch { sessionCollector(input, this@runBlocking, held, source, mutableStateOf<Any?>({ p: Long -> taps.add(p) })) }
        settle()
        // Down then up at one point gives a press report, then a release report pointing at that
        // same press, one tap at the packed (3, 4), and held cleared.
        input.touch(MotionEvent.ACTION_DOWN, 3f, 4f)
        input.touch(MotionEvent.ACTION_UP, 3f, 4f)
        settle()
        assertEquals(listOf(Sizes.pack(3f, 4f)), taps)
        assertEquals(2, seen.size)
        val press = seen[0] as PlaceRef
        assertEquals(Sizes.pack(3f, 4f), press.position)
        assertSame(press, (seen[1] as PlaceDeselected).press)
        assertNull(held.value)

        // A cancelled press ends as cancelled and taps nothing.
        input.touch(MotionEvent.ACTION_DOWN)
        // After down and cancel, seen[2] is the new press and seen[3] its end, which is reported
        // as PlaceSelected rather than the PlaceDeselected a release gives.
        input.touch(MotionEvent.ACTION_CANCEL)
        settle()
        assertEquals(1, taps.size)
        assertTrue(seen[3] is PlaceSelected)
        gestures.cancel()
        recorder.cancel()
    }

    @Test
    fun aNewPressEndsTheOneStillHeldAndResettingTwiceReportsOnce() = runBlocking {
        val source = PlaceCollector()
        val seen = mutableListOf<Any>()
        val recorder = record(source, seen)
        val old = PlaceRef(1L)
        val held = mutableStateOf<Any?>(old)
        // Setting a new position while old is held first reports old as ended, then holds a new
        // press at position 2.
        valueSetter(held, 2L, source)
        settle()
        assertSame(old, (seen[0] as PlaceSelected).press)
        assertEquals(2L, (held.value as PlaceRef).position)
        // Two resets give only one report in all: the held press is ended once, for three reports
        // counting the first two.
        valueResetter(held, false, source)
        valueResetter(held, true, source)
        settle()
        assertEquals(3, seen.size)
        assertTrue(seen[2] is PlaceSelected)
        // With a null source the new press is still held, just not reported.
        valueSetter(held, 3L, null)
        assertEquals(3L, (held.value as PlaceRef).position)
        recorder.cancel()
    }

    @Test
    fun clickHoldsTheAnnotatedItemOnlyWhileThePressLasts() = runBlocking {
        // Both annotations cover offset 0, where the press lands; the target becomes link, the one
        // tagged clickable, and not other.
        val text = ClickSource(listOf(ClickMatch("link", 0, 2, "clickable"), ClickMatch("other", 0, 7, "url")))
        val layout = mutableStateOf<Any?>(ClickState(layoutOf("go here")))
        val target = mutableStateOf<Any?>("stale")
        val press = CategoryCreator(StateScope())
        val click = launch { stateDispatcherClick(press, text, layout, Sizes.pack(0f, 0f), target) }
        settle()
        assertEquals("link", target.value)
        // Releasing the press ends stateDispatcherClick, and the target is cleared by the time
        // join returns.
        press.release()
        click.join()
        assertNull(target.value)

        // No layout yet, or no annotation under the press: the stale item is dropped.
        val none = CategoryCreator(StateScope())
        target.value = "stale"
        // With a null layout the stale target is cleared at once; cancelling the press then lets
        // the call finish.
        val miss = launch { stateDispatcherClick(none, text, mutableStateOf<Any?>(null), 0L, target) }
        settle()
        assertNull(target.value)
        none.cancel()
        miss.join()
    }

    @Test
    fun tapOnTextGivesTheCharacterOffset() = runBlocking {
        val input = StateScope()
        val offsets = mutableListOf<Int>()
        val layout = mutableStateOf<Any?>(null)
        // The callback receives the character offset under each completed tap.
        val taps = launch { pageLoader(input, layout, { offsets.add(it) }) }
        settle()
        // Without a layout the tap is dropped.
        input.touch(MotionEvent.ACTION_DOWN)
        input.touch(MotionEvent.ACTION_UP)
        settle()
        layout.value = ClickState(layoutOf("hello"))
        // Down, move and up at the origin still count as one tap and give offset 0, and the
        // earlier tap left nothing in the list.
        input.touch(MotionEvent.ACTION_DOWN)
        input.touch(MotionEvent.ACTION_MOVE)
        input.touch(MotionEvent.ACTION_UP)
        settle()
        assertEquals(listOf(0), offsets)
        taps.cancel()
    }

    @Test
    fun dragObserverSeesStartMovesAndEnd() = runBlocking {
        val input = StateScope()
        val events = mutableListOf<String>()
        val observer = object : PageSource {
            override fun onStart(position: Long) { events.add("start") }
            override fun onDrag(position: Long) { events.add("drag") }
            override fun onStop() { events.add("stop") }
            override fun onCancel() { events.add("cancel") }
        }
        // Each down starts a drag, each move gives onDrag, up ends the drag with onStop and cancel
        // ends it with onCancel.
        val drags = launch { stateCollector(input, observer) }
        settle()
        input.touch(MotionEvent.ACTION_DOWN)
        input.touch(MotionEvent.ACTION_MOVE)
        input.touch(MotionEvent.ACTION_UP)
        input.touch(MotionEvent.ACTION_DOWN)
        input.touch(MotionEvent.ACTION_CANCEL)
        settle()
        assertEquals(listOf("start", "drag", "stop", "start", "cancel"), events)
        drags.cancel()
    }

    @Test
    fun caretBoxIsBroughtIntoView() = runBlocking {
        var requested: Rect? = null
        // Overriding a records the rectangle it receives, which caretAt then returns.
        val scroller = object : G.g(null) {
            override suspend fun a(rect: Rect) {
                requested = rect
            }
        }
        // n returns its argument unchanged, so offsets map one to one.
        val identity = object : F0.s_2 {
            override fun n(offset: Int) = offset
        }
        val delegate = J.TextDelegate(14f, 2f, null)
        fun caretAt(text: String, caret: Int): Rect? {
            val result = J.TextLayoutResult(J.TextLayoutInput(J.AnnotatedText(text)), layoutOf(text))
            // The caret offset goes in both the high and the low 32 bits; for caret 1 that is
            // 0x0000000100000001.
            val range = (caret.toLong() shl 32) or caret.toLong()
            runBlocking { ScrollToCaretLambda(scroller, F0.D_2(range), J.x0_2(delegate), J.y0_2(result), identity)(this) }
            return requested
        }
        val inside = J.TextLayoutResult(J.TextLayoutInput(J.AnnotatedText("abc")), layoutOf("abc"))
        // Caret 1 must request exactly what b(1) gives for the same text.
        assertEquals(inside.b(1), caretAt("abc", 1))
        // At the end of the text the last character's box is used.
        assertEquals(inside.b(2), caretAt("abc", 3))
        // Empty text: a 1-wide strip one default line high.
        val height = J.j0_2.b(14f, 2f, null).toInt().toFloat()
        // The value from J.j0_2.b for 14 and 2 is truncated by toInt, so the expected height is a
        // whole number.
        assertEquals(Rect(0f, 0f, 1f, height), caretAt("", 0))
    }
}
