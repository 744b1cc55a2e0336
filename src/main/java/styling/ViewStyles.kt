package styling

import android.widget.TextView

/** Styling of the app's text views. */
object ViewStyles {
    /** Sets the text colour from the colour resource colorRes. */
    @JvmStatic
    fun applyTextColor(view: TextView, colorRes: Int) {
        // getColor resolves the resource against the view's own context and theme, and throws if
        // colorRes is not a colour resource.
        view.setTextColor(view.context.getColor(colorRes))
    }
}
