/*
 * Removes one saved payment method from a search state. It clears the selection if the selection
 * points at that method, stores the filtered list under "customer_payment_methods", and asks the
 * repository to delete the method for the current customer. It posts a fallback action when card
 * mode is left with no methods.
 */
package app.payment.jobs

import app.payment.SearchState
import app.payment.SavedPaymentOption
import app.payment.mode.CardMode
import app.payment.mode.PaymentAction

class FilterPaymentMethodsJob(val viewModel: SearchState, val paymentMethodId: String) {
    suspend fun invokeCoroutine() {
        val selectedMethodId = (viewModel.selectedPaymentOption.value as? SavedPaymentOption)?.paymentMethod?.id
        if (selectedMethodId == paymentMethodId) {
            viewModel.selectPaymentMethod(null)
        }
        viewModel.scope.store(
            viewModel.customerPaymentMethods.value
                ?.filter {
                    it.id != paymentMethodId
                },
            "customer_payment_methods"
        )
        // With no customer, the list is still filtered in the stored state, but the repository is
        // not called.
        viewModel.customer?.let {
            viewModel.paymentMethodsRepository.removePaymentMethod(it, paymentMethodId)
        }
        val customerPaymentMethods = viewModel.customerPaymentMethods.value
        if (customerPaymentMethods.isNullOrEmpty() && viewModel.paymentMode.value is CardMode) {
            viewModel.paymentActions.post(listOf(PaymentAction.FALLBACK))
        }
    }
}
