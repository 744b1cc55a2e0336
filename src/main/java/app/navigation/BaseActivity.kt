package app.navigation

import android.widget.TextView
import io.ralbetia.padamvx.R

/**
 * Base of the app's screens: each names itself for tracking through [screenName] (the main
 * activity, which hosts the others, has none) and shows its title in the toolbar title of its
 * layout, when the layout has one. [getExtras] is what the screen was opened with.
 */
abstract class BaseActivity(val mode: Int = 0, val flag: Boolean = false) : app2.BaseActivity() {

    open val screenName: String
        get() = ""

    fun setTitleText(title: String?) {
        setTitle(title)
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /** The extras the screen was opened with ("extra-hashmap"), or null. */
    fun getExtras(): HashMap<*, *>? = intent.getSerializableExtra("extra-hashmap") as? HashMap<*, *>
}
