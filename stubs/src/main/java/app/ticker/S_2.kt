// Stand-in for Stripe's IdentifierSpec (minified S): the key of a form field; a(name) makes a
// generic one, REUSE_KEY is the key of the save-for-future-use field. The shrinker also uses this class as the type of the bank account form's
// coordinator, which carries no key. n is where its value goes in the API call (parameters or
// options), m whether the call leaves it out, l its API key; E, p and K are the save-for-future-use,
// card brand and BLIK code keys.
package app.ticker

data class S_2 @JvmOverloads constructor(val v1: String = "", val n: y8.u_2 = y8.u_2.Params, val m: Boolean = false) {
    val l: String
        get() = v1

    companion object {
        @JvmStatic
        fun a(v1: String): S_2 = S_2(v1)

        @JvmField
        val REUSE_KEY = S_2("save_for_future_use")

        @JvmField
        val E = REUSE_KEY

        @JvmField
        val p = S_2("card[brand]")

        @JvmField
        val K = S_2("blik[code]", y8.u_2.Options)
    }
}
