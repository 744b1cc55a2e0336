// Stand-in for Stripe's payment sheet form view model (minified Z7.n): the payment option of its form
// state (w), the events it reports (f: a adds one) and updateSelection (u), the option chosen.
package Z7

import kotlinx.coroutines.flow.MutableStateFlow

open class n_2 {
    @JvmField
    val w = MutableStateFlow<Any?>(null)

    @JvmField
    val f = Events()

    @JvmField
    var selection: P7.i_2? = null

    fun u(selection: P7.i_2?) {
        this.selection = selection
    }

    class Events {
        @JvmField
        val events = ArrayList<Any?>()

        fun a(event: Any?) {
            events.add(event)
        }
    }
}
