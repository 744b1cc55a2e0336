/*
 * Gives every screen activity shared behaviour: subclasses override screenName for tracking, set
 * titles through setTitleText, read what they were opened with through getExtrasMap, and get the
 * toolbar's home arrow wired to back navigation.
 */
package app.navigation

import android.view.MenuItem
import android.widget.TextView
import io.ralbetia.padamvx.R

/**
 * Base of the app's screens: each names itself for tracking through [screenName] (the main
 * activity, which hosts the others, has none) and shows its title in the toolbar title of its
 * layout, when the layout has one. [getExtrasMap] (or [getExtras]) is what the screen was opened
 * with.
 */
abstract class BaseActivity(val mode: Int = 0, val usesMenu: Boolean = false) : app2.BaseActivity() {

    /** The form the screens that take an input give: they use the base's default mode. */
    constructor(withInput: Boolean, createObject: Boolean) : this(3, false)

    /**
     * Empty unless a subclass overrides it.
     */
    open val screenName: String
        get() = ""

    fun setTitleText(title: String?) {
        setTitle(title)
        // The safe call skips layouts without a toolbar_title view, so only the activity title
        // changes there.
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /** The map the opening screen put under "extra-hashmap", or null when it gave none. */
    @Suppress("UNCHECKED_CAST")
    fun getExtrasMap(): HashMap<String, Any?>? =
        intent?.getSerializableExtra("extra-hashmap") as? HashMap<String, Any?>

    /** The same map, under the name the Java screens call. */
    fun getExtras(): HashMap<String, Any?>? = getExtrasMap()

    /** The toolbar's back arrow goes back as the system back key does, unless the screen handles it itself. */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) item is consumed here; every other item falls through to the base
        // class, and its result is returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
