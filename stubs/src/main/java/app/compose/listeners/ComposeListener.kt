// Stand-in for Compose's InsetsListener under the shrinker's merged name (kind 5): set on a
// composition's view, it keeps the window insets the view last got and passes them on.
package app.compose.listeners

import android.view.View
import android.view.WindowInsets

class ComposeListener(val kind: Int, val frame: Any?) : View.OnApplyWindowInsetsListener {
    var insets: WindowInsets? = null
        private set

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        this.insets = insets
        return view.onApplyWindowInsets(insets)
    }
}
