/*
 * Keeps node items in the inherited settings store and draws them as plain markers, one per item,
 * with no grouping at draw time. c and b change only the stored items. Pins change when d runs,
 * which onCameraIdle triggers each time the camera stops, so replacing the nodes takes c, then b,
 * then d or a camera move. drawn maps each pin back to its item so that isAttached can pass a
 * marker tap to v.
 */
package markers

import android.content.Context
import app.map.MarkerType
import app.model.Node
import app.sampling.DefaultClusterAlgorithm
import app.shared.helpers.DialogUtils
import com.google.maps.android.clustering.ClusterItem
import db.MapHolder
import map.AttachmentChecker
import map.cluster.DefaultClusterRenderer
import mapapi.MapController
import mapmodel.MapMarker

/**
 * The home map's cluster manager of nodes, under the names the code calls its cluster manager's
 * members by: [b] adds items ([NodeMarker]), [c] clears them, [d] draws them on [map], one pin per
 * item with its [nodeTypes] icon (a plain node by default); a tap on a pin goes to the item click
 * listener [v]. [p] is its renderer.
 */
class NodeClusterManager(context: Context, private val map: MapController, val listener: Any?) :
    MapHolder(DefaultClusterAlgorithm(100)), AttachmentChecker, MapController.OnCameraIdleListener {
    @JvmField var nodeTypes: HashMap<Node, MarkerType> = HashMap()
    @JvmField var v: NodeItemClickListener? = null
    @JvmField val p: Any = DefaultClusterRenderer(context, null, this)
    /**
     * Holds only pins this manager drew, and is the only record d uses to remove them.
     */
    private val drawn = HashMap<MapMarker, NodeMarker>()

    fun c() {
        settings.clearItems()
    }

    fun b(items: Collection<Any?>) {
        settings.addItems(items)
    }

    /** Draws the items anew: the pins drawn before go, each item gets its own. */
    fun d() {
        // Old pins are removed before new ones are added, so a redraw leaves no stale or doubled
        // pins.
        for (marker in drawn.keys) {
            marker.remove()
        }
        drawn.clear()
        for (item in settings.allItems) {
            val nodeMarker = item as NodeMarker
            val type = nodeTypes[nodeMarker.node] ?: MarkerType.NODE
            val marker = map.addMarker(DialogUtils.createMarkerOptions(type, nodeMarker.title, (item as ClusterItem).position))
            // When addMarker returns null, that item has no pin until the next draw.
            if (marker != null) {
                drawn[marker] = nodeMarker
            }
        }
    }

    /** Called when the camera stops: the pins are drawn again for what the map now shows. */
    override fun onCameraIdle() {
        d()
    }

    override fun isAttached(marker: MapMarker): Boolean {
        val item = drawn[marker] ?: return false
        // A tap on a marker not drawn here gives false, as does a tap when v is unset. Otherwise
        // v's answer decides.
        return v?.onItemClick(item) ?: false
    }

    /** Told which node a tap on the map chose. */
    interface NodeItemClickListener {
        fun onItemClick(item: NodeMarker): Boolean
    }
}
