/*
 * Builds a sheet's view tree in code and makes it layout's only child. State changes go through
 * behavior.setState, and the one registered callback turns STATE_HIDDEN into onDismissed. The open
 * hooks do nothing here, so a subclass gets only the calls it overrides.
 */
package app.sheet

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * The app's bottom sheets on its screens (the home sheet, ride details): a sheet put into
 * [layout] with a drag handle, a header, a background holding the content, and a scrolled content
 * block; its [behavior] says whether it is expanded or collapsed. Subclasses fill it and hear what
 * becomes of it.
 */
open class BottomSheetController(context: Context, @JvmField val layout: ConstraintLayout) {
    /** The sheet's views. */
    class SheetBinding(context: Context) {
        @JvmField val root = LinearLayout(context)
        @JvmField val dragHandle = ImageView(context)
        @JvmField val header = LinearLayout(context)
        @JvmField val background = LinearLayout(context)
        @JvmField val content = NestedScrollView(context, null)
        @JvmField val blockContent = LinearLayout(context)

        init {
            root.orientation = LinearLayout.VERTICAL
            header.orientation = LinearLayout.HORIZONTAL
            blockContent.orientation = LinearLayout.VERTICAL
            background.orientation = LinearLayout.VERTICAL
            background.background = ColorDrawable(Color.WHITE)
            root.addView(dragHandle, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(header, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            root.addView(background, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // NestedScrollView takes one direct child, so content goes into blockContent, not into
            // content itself.
            background.addView(content)
            content.addView(blockContent)
        }
    }

    @JvmField val sheet = SheetBinding(context)
    @JvmField val behavior = BottomSheetBehavior<View>()

    /** Whether the sheet's look follows its slide (a sheet showing a form keeps its look). */
    @JvmField var isNotificationOverlayVisible = true

    /** The view the sheet's content was built in, once a subclass set it. */
    @JvmField var contentView: View? = null

    val sheetView: View get() = sheet.root
    val dragHandle: View get() = sheet.dragHandle
    val headerView: View get() = sheet.header
    val sheetBackground: View get() = sheet.background
    /**
     * The inner block inside the scroll view, not the scroll view.
     */
    val contentContainer: View get() = sheet.blockContent

    /**
     * Tells the sheet it was hidden; told of the [behavior]'s states while the screen lives (the
     * behavior is attached to no view, so no sheet view comes with them).
     */
    @JvmField val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View?, newState: Int) {
            // Other states, collapsed and expanded included, trigger no call.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) onDismissed()
        }
    }

    /**
     * Runs after sheet, behavior and bottomSheetCallback are set, since Kotlin runs initialisers
     * and init blocks in declaration order. Moving it above them would read them unset.
     */
    init {
        // Anything already in layout is dropped.
        layout.removeAllViews()
        layout.addView(sheet.root, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        behavior.callbacks.add(bottomSheetCallback)
    }

    fun behavior(): BottomSheetBehavior<View> = behavior

    /** Hides the sheet, e.g. while the screen shows a route or a dialog of its own. */
    fun hide() {
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN)
    }

    /** Collapses the sheet as it starts out: its look and its content follow. */
    fun setupBehavior() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
        // Offset 0 stands for collapsed. onSlide then onCollapsed run in that order, after the
        // state is set.
        onSlide(0f, false, true)
        onCollapsed()
    }

    /** Readies the sheet to be shown expanded, its content scrolled to the top. */
    fun prepareSheet() {
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Does nothing unless a subclass overrides hideKeyboard.
        hideKeyboard()
    }

    /** Tells the sheet it was collapsed: its state says so. */
    fun notifyCollapsed() {
        // Same state change as setupBehavior, but no hooks run.
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    open fun hideKeyboard() {}

    /** The sheet slid to [slideOffset] (0 collapsed, 1 expanded). */
    open fun onSlide(slideOffset: Float, statusChanged: Boolean, isStable: Boolean) {}

    open fun onCollapsed() {}

    open fun onSheetShown() {}

    open fun onDismissed() {}
}
