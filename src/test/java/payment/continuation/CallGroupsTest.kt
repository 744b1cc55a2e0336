/*
 * Tests that group call methods hand each call's name and arguments to a CallSender and give their
 * caller the sender's outcome as a boxed Result. That outcome is either the value or the exception
 * the sender threw after it had suspended.
 */
package payment.continuation

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Run in Robolectric's sandbox: see app.polling.PollingRetryTest.
@RunWith(RobolectricTestRunner::class)
class CallGroupsTest {
    private val calls = mutableListOf<String>()

    /**
     * The yield makes every send suspend once, so results come back through the caller's
     * continuation rather than directly. The value comes from the argument count: seven arguments
     * give ok:7.
     */
    private val sender = CallSender { call, args ->
        calls.add("$call$args")
        yield()
        if (args.first() == "fail") throw IllegalStateException("refused") else "ok:${args.size}"
    }

    /** What a suspending call's caller gets back after the resumption: the call's boxed Result. */
    private fun resultOf(call: suspend () -> Any?): Result<*> = runBlocking { call() } as Result<*>

    @Test
    fun callResumesThroughItsContinuationWithTheSendersValue() {
        val groups = GroupCalls(sender)
        assertEquals("ok:7", resultOf { groups.callA(1, 2, 3, 4, 5, 6, 7) }.getOrNull())
        assertEquals("ok:2", resultOf { groups.callD("card", "pm_1") }.getOrNull())
        assertEquals(listOf("callA[1, 2, 3, 4, 5, 6, 7]", "callD[card, pm_1]"), calls)
    }

    @Test
    fun failureAfterSuspendingBecomesAFailedResult() {
        val outer = OuterCalls(sender)
        val result = resultOf { outer.callB("fail", null, null, null) }
        assertTrue(result.isFailure)
        assertEquals("refused", result.exceptionOrNull()!!.message)
    }
}
