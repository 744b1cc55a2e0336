// Compose UI's LayoutNode (t0.B) and OwnerSnapshotObserver (t0.Z) under their minified names:
// nodes.UiNode and node.NodeObserver; and DelegatableNode's node lookup (t0.g.o).
package t0

typealias B_2 = nodes.UiNode

typealias Z_2 = node.NodeObserver

object g {
    /** The node of the kinds in mask that node is: the node itself here. */
    @JvmStatic
    fun o(node: Any?, mask: Int): Any? = node
}
