// Stand-in for the DefaultImpls of Stripe's CardAccountRangeSource: resolveDefault is
// getAccountRange's default, the first of the card number's account ranges.
package defaults

import cardrange.AccountRangeSource
import cardrange.CardNumber
import cardrange.RangeLookup
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object SourceDefaults {
    @JvmStatic
    fun resolveDefault(source: AccountRangeSource, cardNumber: CardNumber, continuation: RangeLookup): Any? =
        suspend { source.loadBinaryImages(cardNumber)?.firstOrNull() }.startCoroutineUninterceptedOrReturn(continuation)
}
