// Stand-in for Stripe's PaymentMethodCreateParams: the payment method to create, by its type, with
// its card or SEPA details, who pays, and its metadata (the defaults mask of the generated
// constructor is kept as given).
package t7

import stripemodel.CardParams
import stripemodel.IdealBankParams
import stripemodel.SepaDebitParams

class e1_2(@JvmField val type: I0_2) {
    @JvmField var card: CardParams? = null
    @JvmField var sepaDebit: SepaDebitParams? = null
    @JvmField var billingDetails: x0_2? = null
    @JvmField var metadata: Map<String, String>? = null

    /**
     * Ideal, FPX and the other bank details are dropped here, unlike Stripe.
     */
    constructor(
        type: I0_2,
        card: CardParams?,
        ideal: IdealBankParams?,
        fpx: Any?,
        sepaDebit: SepaDebitParams?,
        auBecsDebit: Any?,
        bacsDebit: Any?,
        sofort: Any?,
        billingDetails: x0_2?,
        metadata: Map<String, String>?,
        defaults: Int,
    ) : this(type) {
        this.card = card
        this.sepaDebit = sepaDebit
        this.billingDetails = billingDetails
        this.metadata = metadata
    }

    // Added for app.api.MultiCaseLambda: the internal constructor of a payment method by its code,
    // with the product usage tokens and the parameters the form gives (the methods' own details,
    // none here, in between).
    @JvmField var productUsage: Set<*> = emptySet<String>()
    @JvmField var additionalParams: Map<*, *>? = null

    /**
     * A code missing from I0_2 throws NoSuchElementException here, and billing details and
     * metadata are dropped.
     */
    constructor(
        code: String, requiresMandate: Boolean, card: Any?, ideal: Any?, fpx: Any?, sepaDebit: Any?,
        auBecsDebit: Any?, bacsDebit: Any?, sofort: Any?, upi: Any?, netbanking: Any?, usBankAccount: Any?,
        link: Any?, cashAppPay: Any?, billingDetails: Any?, metadata: Any?, productUsage: Set<*>,
        additionalParams: Map<*, *>?,
    ) : this(I0_2.values().first { it.l == code }) {
        this.productUsage = productUsage
        this.additionalParams = additionalParams
    }
}
