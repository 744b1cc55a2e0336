// Stand-ins for Stripe's payment sheet view model pieces the shrinker put in Z7 (minified names): the
// base sheet view model (n_2: the values its state is built from, A, m.h, u and G, and u(selection),
// which takes a payment selection), the state made of them (p_2) and the block that hands it an event on its scope (h_2). (plain)
package Z7

abstract class n_2 {
    abstract val A: Any?
    abstract val m: Holder
    abstract val u: Any?
    abstract val G: Any?

    abstract fun u(selection: Any?)

    interface Holder {
        val h: Any?
    }
}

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
