// Stand-in for Stripe's TokenizationMethod: the wallet a card was tokenized through, by the values
// the API gives for it.
package cards

enum class TokenizationMethod(@JvmField val encryptedValues: Set<String>) {
    ApplePay(setOf("apple_pay")),
    GooglePay(setOf("android_pay", "google")),
    Masterpass(setOf("masterpass")),
    VisaCheckout(setOf("visa_checkout")),
}
