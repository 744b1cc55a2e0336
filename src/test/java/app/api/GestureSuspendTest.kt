/*
 * Drives the scroll animation and pointer suspend helpers inside runBlocking. Scroller consumes
 * scroll deltas up to a limit and tracks its offset, so a test can compare what the animation
 * offered with what was taken. Pointer events are dispatched to the node before polling, so the
 * poll reads from events that already arrived.
 */
package app.api

import animation.Easings
import app.animation.TweenSpec
import kotlinx.coroutines.runBlocking
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class GestureSuspendTest {

    private class Scroller(val limit: Float = Float.MAX_VALUE) : DecaySpec {
        var offset = 0f
        override fun a(delta: Float): Float {
            // Takes the whole delta until the limit is reached and then only what is left, so with
            // a limit of 50 a 120 animation is cut to 50.
            val consumed = minOf(delta, limit - offset)
            offset += consumed
            return consumed
        }
    }

    @Test
    fun animatedScrollMovesTheContentByTheWholeAmount() = runBlocking {
        val scroller = Scroller()
        val consumed = Ref.FloatRef()
        // A 100 ms linear tween moves the content by the full 120, and consumed sums what Scroller
        // returned at each step.
        DecayAnimator(120f, TweenSpec(100, 0, Easings.LINEAR), consumed).invoke(scroller)
        assertEquals(120f, scroller.offset, 0.001f)
        assertEquals(120f, consumed.element, 0.001f)
    }

    @Test
    fun animatedScrollKeepsOnlyWhatTheContentConsumed() = runBlocking {
        val scroller = Scroller(limit = 50f)
        val consumed = Ref.FloatRef()
        DecayAnimator(120f, TweenSpec(100, 0, Easings.LINEAR), consumed).invoke(scroller)
        assertEquals(50f, consumed.element, 0.001f)
    }

    private fun node() = o0.y_2(o0.y_2.Node(o0.y_2.ViewConfiguration()))

    @Test
    fun aSecondDownCountsOnlyFrom40msAfterTheFirst() = runBlocking {
        val scope = node()
        scope.dispatch(o0.l_2(1010, 0, true))
        scope.dispatch(o0.l_2(1030, 0, false))
        scope.dispatch(o0.l_2(1039, 0, true))
        scope.dispatch(o0.l_2(1040, 7, true))
        // The poll starts from an up at time 1000, so only a down at 1040 or later counts. The
        // downs at 1010 and 1039 are too early, so the one at 1040 with position 7 is returned; b
        // holds its time and c holds its position.
        val second = timedPollSuspend(scope, o0.l_2(1000, 0, false))
        assertEquals(1040L, second.b)
        assertEquals(7L, second.c)
    }

    @Test
    fun thePressHandlerGetsTheDownPositionWithThePressScope() = runBlocking {
        val press = A.k0_2()
        var seen: Pair<A.k0_2, Long>? = null
        // The handler runs with the press scope as its receiver, so this lambda captures the scope
        // itself together with the event's position a.
        eventEmitSuspend({ position -> seen = this to position.a }, press, o0.l_2(5, 42, true))
        assertSame(press, seen!!.first)
        assertEquals(42L, seen!!.second)
    }
}
