/*
 * Builds the selectable chip modifier in a Composer that provides an Android View, then drives its
 * flattened elements directly. It runs the pointer-input block in a coroutine fed with
 * MotionEvents, calls the onKeyEvent handler with KeyEvents and invokes the semantics onClick
 * action. Every path appends to clicks, and presses land in the shared InteractionState, so the
 * tests can check that each Release or Cancel points at its Press. A second constructor that takes
 * a ripple yields a single Clickable whose onClick debounces.
 */
package app.chip

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.callbacks.StateScope
import input.PointerInputs
import interaction.InteractionState
import interaction.PressInteraction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import runtime.Composer
import semantics.SemanticsKeys
import semantics.SemanticsScope
import ui.EmptyModifier
import ui.UiModifier

/** A selectable chip takes clicks from taps, from the keyboard and from accessibility. */
@RunWith(RobolectricTestRunner::class)
class ChipSelectableModifierTest {
    private val clicks = ArrayList<String>()
    private val source = InteractionState()

    /**
     * The view reaches the modifier through LocalView; putting it inside a ScrollView changes when
     * presses appear, as the scroll test shows. elements() flattens the chain so each element can
     * be found by type or kind.
     */
    private fun chip(view: View): List<UiModifier> {
        val composer = Composer()
        composer.startProvider(AndroidCompositionLocals_androidKt.LocalView, view)
        val made = ChipSelectableModifier({ clicks.add("click") }, true, source, null, "Pick", null)
            .invoke(EmptyModifier.INSTANCE, composer, 0) as UiModifier
        return made.elements()
    }

    private fun element(elements: List<UiModifier>, kind: String) =
        elements.first { it is UiModifier.Element && it.kind == kind } as UiModifier.Element

    /**
     * UNDISPATCHED runs the block up to its first suspension, so it is already waiting when the
     * first event arrives. yield after each dispatch lets it handle that event before the next
     * one, and cancelling the job ends the loop so the next tap starts fresh. Every event is at
     * (4, 5).
     */
    private fun tap(elements: List<UiModifier>, vararg actions: Int) = runBlocking {
        val scope = StateScope()
        @Suppress("UNCHECKED_CAST")
        val block = (elements.first { it is PointerInputs.PointerInput } as PointerInputs.PointerInput).block
            as suspend (StateScope) -> Unit
        val job = launch(start = CoroutineStart.UNDISPATCHED) { block(scope) }
        for (action in actions) {
            scope.dispatch(MotionEvent.obtain(0, 0, action, 4f, 5f, 0))
            yield()
        }
        job.cancel()
    }

    @Test
    fun tapPressesWhereTouchedThenClicksOrIsCancelled() {
        val elements = chip(View(RuntimeEnvironment.getApplication()))
        tap(elements, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        assertEquals(listOf("click"), clicks)
        val press = source.interactions[0] as PressInteraction.Press
        // The press position is the touch point packed as a pair, here 4f and 5f.
        assertEquals(geometry.Sizes.pack(4f, 5f), press.position)
        assertSame(press, (source.interactions[1] as PressInteraction.Release).press)

        // Down then cancel adds interactions 2 and 3 after the first tap's two, the Cancel
        // pointing at the new Press, and it adds no click.
        tap(elements, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)
        assertSame(source.interactions[2], (source.interactions[3] as PressInteraction.Cancel).press)
        assertEquals(listOf("click"), clicks)
    }

    @Test
    fun inAScrollingViewAQuickTapShowsItsPressOnlyWhenReleased() {
        val context = RuntimeEnvironment.getApplication()
        val view = View(context)
        ScrollView(context).addView(FrameLayout(context).apply { addView(view) })
        val elements = chip(view)
        // Under a scrolling parent the press is held back: a cancel, or a down with no up, records
        // nothing, and only an up records Press and Release together.
        tap(elements, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL)
        assertEquals(emptyList<Any>(), source.interactions)
        tap(elements, MotionEvent.ACTION_DOWN)
        assertEquals(emptyList<Any>(), source.interactions)
        tap(elements, MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)
        assertTrue(source.interactions[0] is PressInteraction.Press)
        assertTrue(source.interactions[1] is PressInteraction.Release)
        assertEquals(listOf("click"), clicks)
    }

    @Test
    fun enterKeyAndAccessibilityClickToo() {
        val elements = chip(View(RuntimeEnvironment.getApplication()))
        @Suppress("UNCHECKED_CAST")
        val onKey = element(elements, "onKeyEvent").values[0] as (Any?) -> Any?
        assertEquals(true, onKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        // A second Enter down while the first is still held returns false and starts no new press;
        // the up then clicks and releases.
        assertEquals(false, onKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        assertEquals(true, onKey(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER)))
        assertEquals(false, onKey(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)))
        assertEquals(listOf("click"), clicks)
        assertTrue(source.interactions[1] is PressInteraction.Release)

        // The semantics element's second value is its scope; the onClick entry pairs the "Pick"
        // label given to the modifier with the action.
        val semantics = element(elements, "semantics").values[1] as SemanticsScope
        @Suppress("UNCHECKED_CAST")
        val action = semantics.get(SemanticsKeys.onClick) as Pair<String, () -> Boolean>
        assertEquals("Pick", action.first)
        action.second()
        assertEquals(listOf("click", "click"), clicks)
    }

    @Test
    fun withTheCallersRippleARepeatedTapIsDebounced() {
        // With a ripple passed in, the modifier reduces to one Clickable, and the second of two
        // immediate onClick calls is dropped.
        val made = ChipSelectableModifier(source, ripple.RippleFeedback(), true, "Pick", null) { clicks.add("click") }
            .invoke(EmptyModifier.INSTANCE, Composer(), 0) as UiModifier
        val click = made.elements().single() as gestures.Clicks.Clickable
        click.onClick.invoke()
        click.onClick.invoke()
        assertEquals(listOf("click"), clicks)
    }
}
