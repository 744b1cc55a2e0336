/*
 * Exercises small billing step helpers with a stub Item and real validators. The tests cover
 * showing a field's error, completing an item, wrapping validators as a source set, and pairing an
 * address input with the form's state. The stub records the flag complete receives and returns a
 * fixed value, so each helper's pass-through can be checked.
 */
package app.billing

import app.ticker.AddressFieldValidator
import app.ticker.Candidate
import app.ticker.Item
import flows.StateSource
import inputs.InputState
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class BillingStepsTest {
    /**
     * Stub whose current candidate is fixed at construction and whose complete call records the
     * deadline flag it got.
     */
    private class FieldItem(private val error: Candidate?) : Item {
        var completedOnDeadline: Boolean? = null

        override fun currentCandidate() = error

        override suspend fun complete(onDeadline: Boolean): Any? {
            completedOnDeadline = onDeadline
            return "done"
        }
    }

    @Test
    fun errorIsShownOnlyWhileTheFieldIsEnabled() = runBlocking {
        val error = Candidate(7)
        // An error comes back only when the field is enabled and actually has a candidate, and
        // either condition alone yields null.
        assertSame(error, candidateWhenEnabled(true, FieldItem(error)))
        assertNull(candidateWhenEnabled(false, FieldItem(error)))
        assertNull(candidateWhenEnabled(true, FieldItem(null)))
    }

    @Test
    fun completingAnItemPassesTheDeadlineFlag() = runBlocking {
        val item = FieldItem(null)
        assertEquals("done", completeItem(item, true))
        assertEquals(true, item.completedOnDeadline)
    }

    @Test
    fun sourceSetStreamsEachFieldsState() = runBlocking {
        val street = AddressFieldValidator(null, "12 rue Haute")
        val city = AddressFieldValidator(null, "Paris")
        val set = sourceSetOf(listOf(street, city), true)
        // Each element is a flow whose first value is the validator itself, in list order.
        assertEquals(listOf(street, city), set.elements.map { it.first() })
        assertEquals(true, set.isCompleted)
    }

    @Test
    fun addressInputIsPairedWithTheFormsState() {
        val state = StateSource("FR")
        val step = RegisterAddressSuspend(AddressStateHolder(state), null)
        // An empty continuation only satisfies the suspend signature, and the result comes back
        // directly from invoke.
        val done = Continuation<Any?>(EmptyCoroutineContext) {}
        assertEquals(state to InputState("12 rue Haute", true), step.invoke(true, "12 rue Haute", done))
    }
}
