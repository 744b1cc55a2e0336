// Stand-in for Stripe's PaymentMethod.USBankAccount: the account's holder and account types, bank,
// fingerprint, last digits and routing number.
package t7

data class N0_2(
    val accountHolderType: String?,
    val accountType: String?,
    val bankName: String?,
    val fingerprint: String?,
    val last4: String?,
    val routingNumber: String?,
)
