/*
 * Collects the save-for-future-use flag through a ForwardingCollector wrapping a kind-0
 * PaymentFlowCollector, whose branch rebuilds the mandate text from the flag, the merchant name
 * and the current view state.
 */
package checkout.flow

import O.D0_2

import android.content.Context

import flowutil.ForwardingCollector

class LaunchPaymentSetup(
  val checkoutState: CheckoutState,
  val state: D0_2,
  val context: Context,
  val viewModelScope: CheckoutScope,
) {

  suspend operator fun invoke() {
    checkoutState.saveForFutureUse.collect(
      ForwardingCollector(
        PaymentFlowCollector(checkoutState, context, viewModelScope, state, 0),
        state,
        1,
      ),
    )
  }
}
