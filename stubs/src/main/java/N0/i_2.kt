// Stand-in for Compose UI's AndroidViewHolder (minified N0.i): the view group an Android view is
// shown in inside a composition; setting view puts it in as the only child.
package N0

import android.content.Context
import android.view.View
import android.widget.FrameLayout

open class i_2(context: Context) : FrameLayout(context) {
    var view: View? = null
        set(value) {
            field = value
            removeAllViews()
            if (value != null) {
                addView(value)
            }
        }
}
