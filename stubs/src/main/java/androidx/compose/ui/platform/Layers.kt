// Stand-ins for Compose UI's AndroidComposeView layer pieces under their minified names: a view
// layer (v0_2: the set of layers waiting to be drawn, m), the owner view as a layer sees it (z_2:
// the compose view (d) whose snapshot observer runs layer updates and the callback of a changed
// layer (F)), a layer's update block (n_2 kind 1: the layer is drawn and leaves the waiting set;
// kind 0 takes an android view holder out of its compose view, which keeps none here) and a
// platform piece a DisposableEffect disposes (Z_2).
package androidx.compose.ui.platform

class v0_2(@JvmField val m: MutableSet<v0_2>)

class z_2(@JvmField val d: AndroidComposeView, @JvmField val F: (Any?) -> Any?)

class n_2(private val layer: Any?, private val kind: Int, owner: Any?) : () -> Any? {
    override fun invoke(): Any? {
        if (kind == 1) {
            (layer as v0_2).m.remove(layer)
        }
        return Unit
    }
}

interface Z_2 {
    fun dispose()
}
