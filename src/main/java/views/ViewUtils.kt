/*
 * Reads any view's label text and lets a view size to its content. fitHeight does nothing while
 * the view has no layout params.
 */
package views

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** The app's helpers that its listeners and sections call on any view. */
object ViewUtils {
    /** What a view shows as its label: a text view's text, else its content description, else "". */
    @JvmStatic
    fun label(view: View): String =
        (view as? TextView)?.text?.toString() ?: view.contentDescription?.toString() ?: ""

    /** Lets the view take the full height of its content rather than scroll inside it. */
    @JvmStatic
    fun View.fitHeight() {
        val params = layoutParams ?: return
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Reassigning layoutParams, rather than only mutating them, makes the view request a new
        // layout.
        layoutParams = params
    }
}
