// Stand-in for the tap callback of Compose's ClickableText: turns the tap position into a character
// offset through the text's current layout and hands it to the click callback.
package ui.ellipsis

import androidx.compose.runtime.State
import app.callbacks.ClickState

class EllipsisState(
    @JvmField val layoutState: State<*>,
    @JvmField val onClick: (Int) -> Unit,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val layout = layoutState.value as ClickState? ?: return
        onClick(layout.offsetAt(position))
    }
}
