/*
 * What the init block builds depends on which arguments are given. It needs both a context and a
 * container; after that, a listener takes precedence over a proposition. screenName and dialog
 * start null and are set by callers.
 */
package widgets

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.model.Trip2
import search.SearchStateListener

/**
 * A small piece of the home screen's details: built empty, the controller of a popup (its
 * [context], the [screenName] it is tracked under and its [dialog]); with a [proposition] and no
 * listener, the tags of that fixed-line trip, one label each, in [container]; with a [listener],
 * the close button of a details header in [container], which steps the search back.
 */
class DetailsWidget(
    var context: Context? = null,
    container: ViewGroup? = null,
    listener: SearchStateListener? = null,
    proposition: Trip2? = null,
) {
    var screenName: String? = null
    var dialog: Dialog? = null

    init {
        // Copied to a local val because the property is a var, which Kotlin cannot smart-cast
        // after the null check.
        val context = context
        if (context != null && container != null) {
            // The close button is appended to whatever the container already holds, while the tags
            // path clears the container first.
            if (listener != null) {
                val close = ImageView(context)
                close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                close.setOnClickListener { listener.onBackRequested() }
                container.addView(close)
            } else if (proposition != null) {
                container.removeAllViews()
                for (tag in proposition.tags.values) {
                    val label = TextView(context)
                    label.text = tag.toString()
                    container.addView(label)
                }
            }
        }
    }
}
