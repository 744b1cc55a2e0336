/*
 * Each holder owns its own animator starting at zero offset, and starts visible; offset is fixed.
 */
package app.ui.state

import androidx.compose.runtime.mutableStateOf
import app.unit.PackedOffset

/** An item that animates to its offset (x and y packed as in PackedOffset) and can be hidden. */
class VisibilityHolder(val offset: Long) {
    val animator = OffsetAnimator(PackedOffset.Zero)
    val visible = mutableStateOf(true)
}
