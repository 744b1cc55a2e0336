// Stand-in for the tap callback of Compose's ClickableText: turns the tap position into a character
// offset through the text's current layout and hands it to the click callback.
package ui.ellipsis

import app.callbacks.ClickState
import app.callbacks.ComposeFrame

class EllipsisState(
    @JvmField val layoutState: ComposeFrame,
    @JvmField val onClick: (Int) -> Unit,
    @JvmField val kind: Int,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        val layout = layoutState.value as ClickState? ?: return
        onClick(layout.offsetAt(position))
    }
}
