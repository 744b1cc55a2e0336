/*
 * Collects session updates from the config into a CheckoutStateCollector bound to this state.
 */
package checkout.flow

import collectors.CheckoutStateCollector

class RefreshSessionJob(
  val state: CheckoutState,
) {
  suspend operator fun invoke() {
    state.args.config.session.updates.collect(CheckoutStateCollector(8, state))
  }
}
