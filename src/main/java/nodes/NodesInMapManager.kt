/*
 * Keeps the chosen pickup and dropoff nodes and pushes them into the cluster manager's marker
 * types. Each select method stores its node, then redraw retypes every known node and calls the
 * manager's d.
 */
package nodes

import app.map.MarkerType
import app.model.Node
import markers.NodeClusterManager

/**
 * The nodes of the home map and the ones the search picked: the pickup and the dropoff are drawn
 * with their own icons among the [markers] of [mapDelegate] (the map fragment).
 */
class NodesInMapManager(val mapDelegate: Any, val markers: Any) {
    var selectedPickup: Node? = null
    var selectedDropoff: Node? = null
    var selectedNode: Node? = null

    fun selectPickup(node: Node) {
        selectedPickup = node
        redraw()
    }

    fun selectDropoff(node: Node) {
        selectedDropoff = node
        redraw()
    }

    /**
     * Does not redraw, so the markers keep their pickup and dropoff types until the next select
     * call.
     */
    fun clearSelection() {
        selectedPickup = null
        selectedDropoff = null
        selectedNode = null
    }

    private fun redraw() {
        // Assumes markers is a NodeClusterManager; anything else throws ClassCastException here.
        val manager = markers as NodeClusterManager
        for (node in manager.nodeTypes.keys) {
            // The when branches are tested in order with equals, so a node chosen as both pickup
            // and dropoff is typed PICKUP. Every other node is reset to NODE.
            manager.nodeTypes[node] = when (node) {
                selectedPickup -> MarkerType.PICKUP
                selectedDropoff -> MarkerType.DROPOFF
                else -> MarkerType.NODE
            }
        }
        manager.d()
    }
}
