// Stand-ins for Stripe's payment sheet view model pieces the shrinker put in Z7 (minified names): the
// state made of the base sheet view model's values (p_2, see n_2) and the block that hands the view
// model an event on its scope (h_2). (plain)
package Z7

class p_2(
    @JvmField val a: Any?,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val callback: Any?,
    @JvmField val isOptionsViewModel: Boolean,
)

class h_2(private val viewModel: n_2, private val event: p7.w_2, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
