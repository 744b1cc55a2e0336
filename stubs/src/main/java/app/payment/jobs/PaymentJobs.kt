// Stand-in for Stripe's LpmRepository: the payment methods it knows (registry), each found by its
// code with the string resource of its display name.
package app.payment.jobs

import io.ralbetia.padamvx.R

class PaymentJobs {
    val registry = Registry()

    class Registry {
        // Only card and SEPA debit are known, so any other code finds null, while Stripe's
        // LpmRepository covers many more methods.
        private val methods = mapOf(
            "card" to SupportedMethod(R.string.payment_card_title),
            "sepa_debit" to SupportedMethod(R.string.payment_sepa_title),
        )

        fun find(code: String?): SupportedMethod? = methods[code]
    }

    /** Stripe's SupportedPaymentMethod, as far as its display name. */
    class SupportedMethod(val labelRes: Int)
}
