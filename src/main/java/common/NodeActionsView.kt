/*
 * Builds one vertical panel holding a name label and four buttons. Every button except walk is
 * driven by one shared ChangeDateView through NodeClickListener codes. The panel then replaces
 * whatever the layout held before.
 */
package common

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.api.ChangeDateView
import app.home.HomeFragment
import app.model.Node
import app.ui.actions.NodeClickListener
import io.ralbetia.padamvx.R

/**
 * The actions on a node tapped on the home map, in [layout]: its name (a tap centres the map on
 * it), then leaving from it, going to it (each makes it the search's departure or destination),
 * walking to it (told to [listener]) and closing the actions; NodeClickListener does them.
 */
class NodeActionsView(activity: Activity, layout: ConstraintLayout, val node: Node, private val listener: HomeFragment) {
    /**
     * Declared before init so that it exists when init and addAction add to it; moving it below
     * init would leave it null there.
     */
    val panel = LinearLayout(activity)

    init {
        // One actions object serves every NodeClickListener, so all of them act on the same node
        // and screen.
        val actions = ChangeDateView(listener.screenName, listener, node)
        panel.orientation = LinearLayout.VERTICAL
        val name = TextView(activity)
        name.text = node.name
        name.setOnClickListener(NodeClickListener(actions, 2))
        panel.addView(name)
        addAction(activity, R.string.node_action_departure, NodeClickListener(actions, 1))
        addAction(activity, R.string.node_action_destination, NodeClickListener(actions, 0))
        val walk = Button(activity)
        walk.text = activity.getString(R.string.node_action_walk)
        walk.setOnClickListener { listener.onWalkToPickupRequested(node, null) }
        panel.addView(walk)
        addAction(activity, R.string.close, NodeClickListener(actions, 3))
        // Old children are cleared first, so only one node's actions show at a time.
        layout.removeAllViews()
        layout.addView(panel)
    }

    private fun addAction(activity: Activity, text: Int, click: NodeClickListener) {
        val button = Button(activity)
        button.text = activity.getString(text)
        button.setOnClickListener(click)
        panel.addView(button)
    }
}
