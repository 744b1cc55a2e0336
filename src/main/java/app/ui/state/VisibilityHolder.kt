package app.ui.state

import app.runtime.StatePolicy
import app.runtime.createState
import app.unit.PackedOffset

/** An item that animates to its offset (x and y packed as in PackedOffset) and can be hidden. */
class VisibilityHolder(val offset: Long) {
    val animator = OffsetAnimator(PackedOffset.Zero)
    val visible = createState(true, StatePolicy.DEFAULT)
}
