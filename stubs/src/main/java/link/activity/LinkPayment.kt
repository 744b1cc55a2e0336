// Stand-in for Stripe Link's payment: its reference and two entries.
package link.activity

import model.PaymentEntry
import model.PaymentRef

class LinkPayment(
    @JvmField val ref: PaymentRef?,
    @JvmField val first: PaymentEntry?,
    @JvmField val second: PaymentEntry?,
)
