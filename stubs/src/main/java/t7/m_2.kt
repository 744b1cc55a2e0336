// Stand-in for Stripe's ConfirmPaymentIntentParams: what confirming a payment intent sends (the
// defaults mask of the generated constructor is kept as given).
package t7

class m_2(
    @JvmField val paymentMethodCreateParams: e1_2?,
    @JvmField val paymentMethodId: String?,
    @JvmField val clientSecret: String,
    @JvmField val returnUrl: String?,
    @JvmField val useStripeSdk: Boolean,
    @JvmField val paymentMethodOptions: i1_2?,
    @JvmField val mandateId: String?,
    @JvmField val mandateData: Any?,
    @JvmField val setupFutureUsage: String?,
    @JvmField val extraParams: l_2?,
    @JvmField val defaults: Int,
)
