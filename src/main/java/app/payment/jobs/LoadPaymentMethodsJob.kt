/*
 * Collects the customer payment methods flow, runs loadPaymentMethodsBlock on each value, and
 * suspends until the flow completes.
 */
package app.payment.jobs

import app.payment.SearchState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class LoadPaymentMethodsJob(val viewModel: SearchState) {
    suspend fun invokeCoroutine() {
        viewModel.customerPaymentMethods
            .onEach(loadPaymentMethodsBlock(viewModel))
            .collect()
    }
}
