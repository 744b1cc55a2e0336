// Stand-in for the payment option of Stripe's payment sheet form state (minified t7.e2): its detail
// (h, none until one is entered) and the code of the Link payment it is linked to.
package t7

class e2_2(private val detail: Any?, @JvmField val code: String?) {
    fun h(): Any? = detail
}
