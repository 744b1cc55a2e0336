package app.navigation

import android.widget.TextView
import io.ralbetia.padamvx.R

/**
 * Base of the app's screens: each names itself for tracking through [screenName] and shows its
 * title in the toolbar title of its layout, when the layout has one.
 */
abstract class BaseActivity(val mode: Int, val usesMenu: Boolean) : app2.BaseActivity() {

    /** The form the screens that take an input give: they use the base's default mode. */
    constructor(withInput: Boolean, createObject: Boolean) : this(3, false)

    abstract val screenName: String

    fun setTitleText(title: String?) {
        setTitle(title)
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /** The map the opening screen put under "extra-hashmap", or null when it gave none. */
    @Suppress("UNCHECKED_CAST")
    fun getExtrasMap(): HashMap<String, Any?>? =
        intent?.getSerializableExtra("extra-hashmap") as HashMap<String, Any?>?
}
