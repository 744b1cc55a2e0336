// Stand-in for Stripe's PaymentMethod.Type: the kinds of payment method, by their API code (l), and
// whether a payment of the kind waits on a next action of its own (vouchers: none of these kinds).
package t7

enum class I0_2(@JvmField val l: String) {
    Card("card"),
    CardPresent("card_present"),
    Ideal("ideal"),
    Fpx("fpx"),
    SepaDebit("sepa_debit"),
    AuBecsDebit("au_becs_debit"),
    BacsDebit("bacs_debit"),
    Sofort("sofort"),
    Upi("upi"),
    Netbanking("netbanking"),
    USBankAccount("us_bank_account"),
    PayPal("paypal"),
    ;

    val handlesNextAction: Boolean
        get() = false
}
