// Stand-in for Stripe's PaymentMethod.SepaDebit: the account's bank and branch codes, country,
// fingerprint and last digits.
package t7

data class G0_2(
    val bankCode: String?,
    val branchCode: String?,
    val country: String?,
    val fingerprint: String?,
    val last4: String?,
)
