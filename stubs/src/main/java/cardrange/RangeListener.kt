// Stand-in for Stripe's CardAccountRangeService.AccountRangeResultListener: told the account range
// found for the number being typed, if any.
package cardrange

import t7.b_2

interface RangeListener {
    fun onBrandResolved(config: b_2?)
}
