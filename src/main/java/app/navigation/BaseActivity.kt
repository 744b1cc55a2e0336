package app.navigation

import android.widget.TextView
import io.ralbetia.padamvx.R

/**
 * Base of the app's screens: each names itself for tracking through [screenName] and shows its
 * title in the toolbar title of its layout, when the layout has one.
 */
abstract class BaseActivity(val mode: Int, val flag: Boolean) : app2.BaseActivity() {

    abstract val screenName: String

    fun setTitleText(title: String?) {
        setTitle(title)
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }
}
