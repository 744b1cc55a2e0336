/*
 * Collects the state's effects into a ScopeCollector for the scope; the Nothing return type means
 * it only ends by throwing.
 */
package checkout.flow

class AwaitPaymentJob(
  val state: CheckoutState,
  val scope: CheckoutScope,
) {
  suspend operator fun invoke(): Nothing {
    state.effects.collect(ScopeCollector(scope, 1))
  }
}
