/*
 * StateCollector wraps a FlowCollector, and what it does depends on its last argument and on a
 * Compose State it reads at each emit. With kind 0 it maps each MavericksState through the
 * function currently held in the State. With kind 1 it forwards a flag unless the held status is
 * Pending. Holder is a bare State whose value the tests swap between emits.
 */
package app.state

import androidx.compose.runtime.State
import com.airbnb.mvrx.MavericksState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import status.Pending
import status.Status

class StateCollectorTest {
    private class Screen(val title: String) : MavericksState

    private class Holder(override var value: Any?) : State<Any?>

    private val seen = mutableListOf<Any?>()
    private val downstream = FlowCollector<Any?> { seen.add(it) }

    @Test
    fun statesAreMappedThroughTheCurrentSelector() = runBlocking {
        val selector = Holder({ s: MavericksState -> (s as Screen).title })
        // The selector is read at emit time, so replacing the function changes the mapping from
        // the next emission on.
        StateCollector(downstream, selector, 0).emit(Screen("Rides"))
        selector.value = { _: MavericksState -> "other" }
        StateCollector(downstream, selector, 0).emit(Screen("Rides"))
        assertEquals(listOf("Rides", "other"), seen)
    }

    @Test
    fun flagsPassUnlessTheStatusIsPending() = runBlocking {
        val status = Holder(Pending)
        val collector = StateCollector(downstream, status, 1)
        // true is dropped while the status is Pending; a plain Status and even null let values
        // through, giving [false, true].
        collector.emit(true)
        status.value = Status()
        collector.emit(false)
        status.value = null
        collector.emit(true)
        assertEquals(listOf(false, true), seen)
    }
}
