/*
 * Toggles the visibility of the fixed-line explanation text inside a trip's details when its link
 * is tapped.
 */
package fixedline

import android.view.View

/** The link about fixed lines in a trip's details (kind 3): shows or hides the text about them. */
class FixedLineLinkListener(private val detailsView: FixedLineDetailsView, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val info = detailsView.binding.textFixedLineInfo
        info.visibility = if (info.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
