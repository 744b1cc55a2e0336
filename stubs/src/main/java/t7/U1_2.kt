// Stand-in for Stripe's voucher details (next action of a voucher payment): its number, the days
// it stays valid and the page that shows it.
package t7

import n6.h_2

data class U1_2(val number: String?, val expiresAfter: Int, val hostedVoucherUrl: String?) : h_2
