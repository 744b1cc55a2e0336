// Stand-ins for Compose UI's Popup internals under their minified names: the popup's semantics
// (O0.b.q marks the node a popup), its layout (O0.t: whether the popup's place can be worked out
// yet, once its parent was placed), the block told the parent's place (O0.i, kind 1), the popup's
// content as the state holds it (O0.c, kind 2) and its measure policy (O0.e.c: the content at its
// own size).
package O0

import androidx.compose.runtime.State

object b_2 {
    /**
     * Returns its argument and marks nothing, where Compose's Popup semantics block calls popup()
     * on its receiver.
     */
    @JvmField
    val q: (Any?) -> Any? = { properties -> properties }
}

class t_2 {
    private var parentPlaced = false

    fun getCanCalculatePosition(): Boolean = parentPlaced

    fun onParentPlaced() {
        parentPlaced = true
    }

    // Added for app.flow.DialogCallback: the provider that places the popup, set before its
    // position is worked out again (refresh); this host has no popup window to move.
    var positionProvider: popup.PositionProvider? = null

    fun refresh() {
    }
}

class i_2(private val popupLayout: t_2, val kind: Int) : (Any?) -> Any? {
    override fun invoke(coordinates: Any?): Any? {
        popupLayout.onParentPlaced()
        return Unit
    }
}

class c_2(private val state: State<Any?>, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? =
        (state.value as (Any?, Any?) -> Any?).invoke(composer, changed)
}

object e_2 {
    @JvmField
    val c = layoutnode.MeasurePolicyRef("popup", null, null)
}
