/*
 * Tests that a delay job waits its own delay exactly once. A toggled job waits its delay together
 * with the default base delay, its own first when the flag is true and second when false.
 */
package app.delay

import app.constants2.DelayDefaults
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class DelayJobTest {
    @Test
    fun delayJobWaitsItsOwnDelay() = runBlocking {
        val clock = DelayClock()
        launch(block = DelayJob(RetryTimer(clock), 5)).join()
        assertEquals(listOf(5L), clock.waits)
    }

    @Test
    fun toggledJobPairsItsDelayWithTheBaseOneInEitherOrder() = runBlocking {
        val reversed = DelayClock()
        ToggleDelayJob(true, RetryTimer(reversed), 5)(this)
        assertEquals(listOf(5L, DelayDefaults.baseDelay), reversed.waits)
        val forward = DelayClock()
        ToggleDelayJob(false, RetryTimer(forward), 5)(this)
        assertEquals(listOf(DelayDefaults.baseDelay, 5L), forward.waits)
    }
}
