// Stand-in for Stripe's payment sheet base view model (minified Z7.n): the values its state is built
// from (A, m.h, u and G), the payment option of its form state (w), the events it reports (f: a adds
// one) and updateSelection (u), the option chosen.
package Z7

import kotlinx.coroutines.flow.MutableStateFlow

abstract class n_2 {
    abstract val A: Any?
    abstract val m: Holder
    abstract val u: Any?
    abstract val G: Any?

    @JvmField
    val w = MutableStateFlow<Any?>(null)

    @JvmField
    val f = Events()

    @JvmField
    var selection: P7.i_2? = null

    fun u(selection: P7.i_2?) {
        this.selection = selection
    }

    interface Holder {
        val h: Any?
    }

    class Events {
        @JvmField
        val events = ArrayList<Any?>()

        fun a(event: Any?) {
            events.add(event)
        }
    }
}
