/*
 * Asks the payment state repository to refresh for the given action, passing the current selection
 * cast to PaymentOption and the enabled flag.
 */
package app.payment.jobs

import app.payment.SearchState
import P7.l_2 as PaymentOption
import app.signin.AuthAction

class RefreshPaymentStateJob(val viewModel: SearchState, val paymentMethod: AuthAction) {
    suspend fun invokeCoroutine() {
        viewModel.paymentStateRepository.refreshPaymentState(
            paymentMethod,
            viewModel.selectedPaymentOption.value as PaymentOption?,
            viewModel.isEnabled()
        )
    }
}
