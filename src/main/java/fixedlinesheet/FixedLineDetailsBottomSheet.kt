/*
 * Wraps the bottom sheet that shows a fixed-line trip's details: it picks how the sheet is set up
 * from the expanded flag, exposes the sheet's content and header as view groups, and keeps the
 * details view and content block once they are set.
 */
package fixedlinesheet

import android.content.Context
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.sheet.BottomSheetController
import fixedline.FixedLineDetailsListener
import fixedline.FixedLineDetailsView
import search.SearchStateListener

/**
 * The home sheet showing a fixed-line trip's details: [detailsView] is built in [container] and
 * tells [listener]; its header closes it through [bottomSheetListener]. [expanded] says whether it
 * opens expanded (collapsed when null).
 */
class FixedLineDetailsBottomSheet(
    @JvmField val context: Context,
    layout: ConstraintLayout,
    val expanded: Boolean?,
    @JvmField val listener: FixedLineDetailsListener,
    @JvmField val bottomSheetListener: SearchStateListener,
) : BottomSheetController(context, layout) {
    var detailsView: FixedLineDetailsView? = null

    /** The block the details' content is shown in. */
    var content: ViewGroup? = null

    /**
     * Cast on each read, so the sheet's views must be ViewGroups or the cast fails.
     */
    val container: ViewGroup get() = contentContainer as ViewGroup
    val header: ViewGroup get() = headerView as ViewGroup

    init {
        // Only true takes prepareSheet, while false and null both take setupBehavior.
        if (expanded == true) prepareSheet() else setupBehavior()
    }

    fun sheetBinding(): SheetBinding = sheet

    /** Empties the header, for the details' own header to be put in. */
    fun setUpHeader() {
        header.removeAllViews()
    }

    fun collapse() {
        notifyCollapsed()
    }
}
