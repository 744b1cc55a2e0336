package common

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.di3.ServiceLocator
import app.model.Node
import io.ralbetia.padamvx.R
import search.SearchStateListener

/**
 * The actions on a node tapped on the home map, in [layout]: its name, then leaving from it, going
 * to it (each makes it the search's departure or destination) and walking to it (told to
 * [listener]).
 */
class NodeActionsView(activity: Activity, layout: ConstraintLayout, val node: Node, private val listener: SearchStateListener) {
    val panel = LinearLayout(activity)

    init {
        panel.orientation = LinearLayout.VERTICAL
        val name = TextView(activity)
        name.text = node.name
        panel.addView(name)
        addAction(activity, R.string.node_action_departure) { search ->
            search.searchState.origin = node
        }
        addAction(activity, R.string.node_action_destination) { search ->
            search.searchState.destination = node
        }
        val walk = Button(activity)
        walk.text = activity.getString(R.string.node_action_walk)
        walk.setOnClickListener { listener.onWalkToPickupRequested(node, null) }
        panel.addView(walk)
        layout.removeAllViews()
        layout.addView(panel)
    }

    // The node is put in the search and no longer selected, so the search moves on.
    private fun addAction(activity: Activity, text: Int, choose: (app.api2.FixedLinesSearch) -> Unit) {
        val button = Button(activity)
        button.text = activity.getString(text)
        button.setOnClickListener {
            val search = ServiceLocator.getTokenRequest()
            choose(search)
            search.selectedNode = null
            search.notifyStateChanged()
        }
        panel.addView(button)
    }
}
