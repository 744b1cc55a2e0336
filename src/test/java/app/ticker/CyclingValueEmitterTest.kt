/*
 * emitCyclingValue writes the values of a list into a MutableState one at a time, wrapping back to
 * the start, until its coroutine is cancelled. Recorder is a MutableState that logs every
 * assignment but not its starting value.
 */
package app.ticker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Under Robolectric: kotlinx.coroutines looks up android.os.Build when it first loads, which
// outside the sandbox leaves Build unusable for the Robolectric tests run after it.
@RunWith(RobolectricTestRunner::class)
class CyclingValueEmitterTest {
    private class Recorder : MutableState<String> {
        val seen = ArrayList<String>()
        override var value: String = "start"
            set(v) {
                field = v
                seen.add(v)
            }
    }

    @Test
    fun valuesCycleOnePerSecondUntilCancelled() = runBlocking {
        val state = Recorder()
        // Three values within 3.5 s fit a write after each one-second wait: a at 1 s, b at 2 s, a
        // at 3 s; the timeout cancels the loop before a fourth.
        withTimeoutOrNull(3_500L) { emitCyclingValue(listOf("a", "b"), state) }
        assertEquals(listOf("a", "b", "a"), state.seen)
    }
}
