/*
 * Drives the payment jobs against a SearchState whose saved methods are seeded through its scope
 * and whose repository is a fake that records each removal as customer:method. Removal tests run a
 * FilterPaymentMethodsJob to completion and then read the state's flows. The loading tests instead
 * start a long-running job undispatched so that it is already collecting, then change the scope or
 * emit transactions, and yield once so the job can react. They cancel the job at the end because
 * runBlocking waits for its children.
 */
package app.payment.jobs

import app.payment.CustomerConfig
import app.payment.CustomerPaymentMethod
import app.payment.PaymentMethodsRepository
import app.payment.SavedPaymentOption
import app.payment.SearchState
import app.payment.mode.CardMode
import app.payment.mode.PaymentAction
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Run in Robolectric's sandbox: see app.polling.PollingRetryTest.
@RunWith(RobolectricTestRunner::class)
class PaymentJobsTest {
    private val removed = mutableListOf<String>()
    private val repository = object : PaymentMethodsRepository {
        override suspend fun removePaymentMethod(customer: CustomerConfig, paymentMethodId: String): String {
            removed.add("${customer.id}:$paymentMethodId")
            return paymentMethodId
        }
    }
    private val visa = CustomerPaymentMethod("pm_visa", "Visa 4242")
    private val sepa = CustomerPaymentMethod("pm_sepa", "SEPA 0189")

    /**
     * Stores the methods under the scope key the loading job watches; storing again under the same
     * key later is how a test changes the list.
     */
    private fun sheet(customer: CustomerConfig?, vararg methods: CustomerPaymentMethod) =
        SearchState(customer, repository).apply { scope.store(methods.toList(), "customer_payment_methods") }

    @Test
    fun removingAMethodDropsItFromTheListAndTheCustomer() = runBlocking {
        val state = sheet(CustomerConfig("cus_1", "ek_1"), visa, sepa)
        state.selectPaymentMethod(SavedPaymentOption(visa))
        FilterPaymentMethodsJob(state, "pm_visa").invokeCoroutine()
        assertEquals(listOf(sepa), state.customerPaymentMethods.value)
        assertNull(state.selectedPaymentOption.value)
        // The repository is called here because a customer is set; the card-mode test has none and
        // records no removal.
        assertEquals(listOf("cus_1:pm_visa"), removed)
        assertEquals(emptyList<PaymentAction>(), state.paymentActions.value.value)
    }

    @Test
    fun removingTheLastCardFallsBackToTheFormOnlyInCardMode() = runBlocking {
        val state = sheet(null, visa)
        state.paymentMode.value = CardMode
        // The selection is a method other than the removed one, so it survives the removal.
        state.selectPaymentMethod(SavedPaymentOption(sepa))
        FilterPaymentMethodsJob(state, "pm_visa").invokeCoroutine()
        assertEquals(listOf(PaymentAction.FALLBACK), state.paymentActions.value.value)
        assertEquals(emptyList<String>(), removed)
        assertEquals(sepa, (state.selectedPaymentOption.value as SavedPaymentOption).paymentMethod)
        // Same setup without card mode: removing the last card adds no fallback action.
        val other = sheet(null, visa)
        FilterPaymentMethodsJob(other, "pm_visa").invokeCoroutine()
        assertEquals(emptyList<PaymentAction>(), other.paymentActions.value.value)
    }

    @Test
    fun loadingMethodsUnselectsAMethodThatIsGone() = runBlocking {
        val state = sheet(null, visa, sepa)
        state.selectPaymentMethod(SavedPaymentOption(sepa))
        val job = launch(start = CoroutineStart.UNDISPATCHED) { LoadPaymentMethodsJob(state).invokeCoroutine() }
        assertEquals(sepa, (state.selectedPaymentOption.value as SavedPaymentOption).paymentMethod)
        state.scope.store(listOf(visa), "customer_payment_methods")
        // Yielding lets the collecting job see the new list before the assertion reads the
        // selection.
        yield()
        assertNull(state.selectedPaymentOption.value)
        job.cancel()
    }

    @Test
    fun transactionsAreLoadedOnceEach() = runBlocking {
        val state = sheet(null)
        val job = launch(start = CoroutineStart.UNDISPATCHED) { LoadTransactionsJob(state).invokeCoroutine() }
        // The repeated tx_1 is the one the job is expected to skip.
        listOf("tx_1", "tx_2", "tx_1").forEach { state.transactions.emit(it) }
        yield()
        assertEquals(listOf("tx_1", "tx_2"), state.loadedTransactions.value)
        job.cancel()
    }
}
