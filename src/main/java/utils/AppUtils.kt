package utils

import android.view.View
import app.util.makeGone
import app.util.showView

/** The app's helpers that the proposition cards and payment controllers call as statics. */
object AppUtils {
    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.makeGone()
}
