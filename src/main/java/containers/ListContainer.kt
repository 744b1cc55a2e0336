/*
 * A LinearLayout that stacks its children top to bottom from construction on.
 */
package containers

import android.content.Context
import android.widget.LinearLayout

/** A vertical list of rows that a click can empty. */
class ListContainer(context: Context) : LinearLayout(context) {
    init {
        orientation = VERTICAL
    }
}
