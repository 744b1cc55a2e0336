/*
 * Checks PollingRetry run inside channelFlow, with three attempts and minimal delays. Every
 * successful poll is sent on, and a failure the predicate accepts is retried. When the last
 * attempt also fails, polling ends in an ApiException, and any other failure is rethrown.
 */
package app.polling

import app.errors.ApiException
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Run in Robolectric's sandbox: outside it, kotlinx-coroutines' stack trace recovery initialises the
// class path's android.os.Build, which then fails every later Robolectric test in the same JVM.
@RunWith(RobolectricTestRunner::class)
class PollingRetryTest {
    private val options = PollingOptions(maxAttempts = 3, firstDelay = 1, retryDelay = 1)

    @Test
    fun pollingSendsEachResultUntilTheConsumerStops() = runBlocking {
        var calls = 0
        val polled = channelFlow { PollingRetry(options, { ++calls }, { true }).run(this) }
        // take(2) cancels the producer once calls 1 and 2 have been sent.
        assertEquals(listOf(1, 2), polled.take(2).toList())
    }

    @Test
    fun retryableFailuresArePolledAgainUntilTheLastAttempt() = runBlocking {
        var calls = 0
        val flaky = PollingRetry(options, { if (++calls == 1) throw IllegalStateException("busy") else calls }, { it is IllegalStateException })
        assertEquals(listOf(2), channelFlow { flaky.run(this) }.take(1).toList())
        val failing = PollingRetry<Int>(options, { throw IllegalStateException("busy") }, { true })
        try {
            channelFlow { failing.run(this) }.toList()
            fail()
        } catch (e: ApiException) {
            // With maxAttempts 3, the third failure gives up, reported as status 202 with the
            // limit in the message.
            assertEquals(202, e.statusCode)
            assertEquals("reached max number of retries 3.", e.message)
        }
    }

    @Test(expected = IllegalArgumentException::class)
    fun otherFailuresStopPolling() = runBlocking {
        val polling = PollingRetry<Int>(options, { throw IllegalArgumentException("bad") }, { it is IllegalStateException })
        channelFlow { polling.run(this) }.toList()
        // Unit makes runBlocking, and so the test method, return nothing, as JUnit requires of a
        // test method; otherwise toList's List would be the result.
        Unit
    }
}
