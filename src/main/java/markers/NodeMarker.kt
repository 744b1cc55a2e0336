/*
 * Adapts a map node for the clustering library: getPosition returns the point given at
 * construction, unchanged, and title and node are carried alongside.
 */
package markers

import app.model.Node
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/** A node of the home map as an item of its cluster manager: its name, where it is, and the node. */
class NodeMarker(val title: String, private val point: LatLng, val node: Node) : ClusterItem {
    override fun getPosition(): LatLng = point
}
