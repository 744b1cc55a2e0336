// Stand-in for Stripe's CardBrand: the card networks, by the code the API names them with (l).
package t7

enum class a_2(@JvmField val l: String) {
    AmericanExpress("amex"),
    Discover("discover"),
    JCB("jcb"),
    DinersClub("diners"),
    Visa("visa"),
    MasterCard("mastercard"),
    UnionPay("unionpay"),
    CartesBancaires("cartes_bancaires"),
    Unknown("unknown"),
    ;

    /** isMaxCvc: whether cvc has as many digits as this brand's longest CVC (4 for Amex, else 3). */
    fun c(cvc: String?): Boolean = cvc?.trim()?.length == if (this == AmericanExpress) 4 else 3
}
