/*
 * One listener class serves three home screen buttons, and the kind given to the constructor
 * chooses what a click does.
 */
package app.home

import android.view.View
import android.support.v4.media.session.b_2
import app.navigation.ScreenRegistry

/**
 * The home screen's clicks: kind 0 the sign-in link of the banner (opens sign-in), kind 1 the back
 * arrow over the map (closes the focus on a fixed-line trip's place), kind 2 the toolbar's back
 * arrow (one search step back).
 */
class HomeClickListener(private val fragment: HomeFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Every kind other than 0 or 1 goes to goBack, so kind 2 and any unknown value behave
        // alike.
        when (kind) {
            0 -> b_2.T(fragment, ScreenRegistry.signIn, null)
            1 -> fragment.onFixedLineDetailsClosed(null)
            else -> fragment.goBack()
        }
    }
}
