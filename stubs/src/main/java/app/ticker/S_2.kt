// Stand-in for Stripe's IdentifierSpec (minified S): the key of a form field; a(name) makes a
// generic one, REUSE_KEY is the key of the save-for-future-use field. The shrinker also uses this class as the type of the bank account form's
// coordinator, which carries no key.
package app.ticker

data class S_2 @JvmOverloads constructor(val v1: String = "") {
    companion object {
        @JvmStatic
        fun a(v1: String): S_2 = S_2(v1)

        @JvmField
        val REUSE_KEY = S_2("save_for_future_use")
    }
}
