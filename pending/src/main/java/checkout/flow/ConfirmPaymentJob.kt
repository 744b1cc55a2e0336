/*
 * Collects the state's events into a ScopeCollector for the scope and returns once that flow
 * completes.
 */
package checkout.flow

class ConfirmPaymentJob(
  val state: CheckoutState,
  val scope: CheckoutScope,
) {
  suspend operator fun invoke() {
    state.events.collect(ScopeCollector(scope, 0))
  }
}
