/*
 * A tap on a node marker stores its node as selectedNode on the shared token request and notifies
 * that request's observers. It returns true, so the tap counts as handled.
 */
package maplisteners

import app.di3.ServiceLocator
import app.map.RouteMapFragment
import listeners.ClusterListener
import mapapi.MapController
import markers.NodeClusterManager
import markers.NodeMarker

/**
 * A tap on a node of the home map (kind 1): the node becomes the search's selected node, which
 * opens its actions.
 */
class NodeClickListener(val mapOwner: RouteMapFragment, val kind: Int, val googleMap: MapController) :
    NodeClusterManager.NodeItemClickListener, ClusterListener {
    override fun onItemClick(item: NodeMarker): Boolean {
        val search = ServiceLocator.getTokenRequest()
        search.selectedNode = item.node
        search.notifyStateChanged()
        return true
    }
}
