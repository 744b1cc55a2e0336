// Stand-in for Stripe's CardAccountRangeSource: the account ranges of a card number (suspending),
// the first of them (resolve, in its continuation form, as its default does), and whether it is
// loading.
package cardrange

import streams.ValueStream
import t7.b_2

/** The continuation resolve answers through. */
typealias RangeLookup = kotlin.coroutines.Continuation<Any?>

interface AccountRangeSource {
    suspend fun loadBinaryImages(scope: CardNumber): List<b_2>?

    fun resolve(scope: CardNumber, func: RangeLookup): Any?

    fun getSource(): ValueStream
}
