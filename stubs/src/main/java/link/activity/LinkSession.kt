// Stand-in for Stripe Link's session: its payment intent, five texts, the product and the
// access granted per payment intent (absent when none).
package link.activity

import model.PaymentIntent

class LinkSession(
    @JvmField val intent: PaymentIntent?,
    @JvmField val name: String?,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val country: String?,
    @JvmField val locale: String?,
    @JvmField val product: String?,
    @JvmField val access: Map<PaymentIntent?, String?>?,
)
