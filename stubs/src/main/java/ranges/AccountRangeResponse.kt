// Stand-in for Stripe's CardMetadata: the account ranges the API gives for a bin.
package ranges

import cardrange.Bin
import n6.h_2
import t7.b_2

data class AccountRangeResponse(val bin: Bin, val accountRanges: List<b_2>) : h_2
