package visibility

import android.graphics.Rect
import android.view.View

/** Checks on where a view is. */
object ViewChecks {
    /** Whether the view is shown and some of it lies within the window. */
    @JvmStatic
    fun isOnScreen(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())
}
