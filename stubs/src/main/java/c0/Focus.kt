// Stand-ins for Compose UI's focus pieces under their minified names (c0): the modifier local
// read scope of a node (p_2: f reads a local, u fetches its focus properties), FocusDirection's
// equality (b_2.a), the FocusManager (e_2: clearFocus, and a, clearFocus with its default, not
// forced) and the FocusRequester (l_2, which is focus.FocusHandle).
package c0

interface p_2 {
    fun f(local: Any?): Any?

    fun u(): Any?
}

object b_2 {
    @JvmStatic
    fun a(first: Int, second: Int): Boolean = first == second
}

interface e_2 {
    fun clearFocus(force: Boolean)

    companion object {
        @JvmStatic
        fun a(manager: e_2) = manager.clearFocus(false)
    }
}

typealias l_2 = focus.FocusHandle
