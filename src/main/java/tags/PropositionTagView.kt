/*
 * Builds a single row of text labels from a proposition's tags and puts it into the container,
 * replacing whatever the container held before.
 */
package tags

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.proposals.Dated

/**
 * The tags of a proposition card (its `tags`, such as "accessible" or "last seats"), one label
 * each, side by side in [container], with the card's top, bottom and side margins around each.
 * The third argument (a listener in the form that takes one) and [defaults] are unused here.
 */
class PropositionTagView(
    context: Context,
    container: ViewGroup,
    listener: Any?,
    proposition: Dated,
    marginTop: Int,
    marginBottom: Int,
    marginStartEnd: Int,
    defaults: Int,
) {
    init {
        // Clearing first means that building the view again for the same container shows one row,
        // not a growing stack of rows.
        container.removeAllViews()
        // A LinearLayout defaults to horizontal orientation, which is what lays the labels side by
        // side.
        val row = LinearLayout(context)
        // Only the map's values are shown, each through toString, and an empty tags map still adds
        // one empty row to the container.
        for (tag in proposition.tags.values) {
            val label = TextView(context)
            label.text = tag.toString()
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // The side margin goes on both start and end, so two neighbouring labels are 2 ×
            // marginStartEnd apart, e.g. 8 gives 16.
            params.setMargins(marginStartEnd, marginTop, marginStartEnd, marginBottom)
            row.addView(label, params)
        }
        container.addView(row)
    }
}
