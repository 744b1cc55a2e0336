// Stand-in for Stripe's GooglePayPaymentMethodLauncher.Config: the environment, the merchant's
// country and name, whether an email is asked for, the billing address settings (config), and
// isTest and isReady for existingPaymentMethodRequired and allowCreditCards.
package app.payment.googlepay

import app.config.ViewConfig

class GooglePayViewModel(
    val environment: PaymentEnvironment,
    merchantCountryCode: String,
    merchantName: String,
    isEmailRequired: Boolean,
    val config: ViewConfig,
    val isTest: Boolean,
    val isReady: Boolean
)
