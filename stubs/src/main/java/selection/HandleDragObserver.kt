// Stand-in for the drag observer of a TextFieldSelectionManager's handle: a drag of the handle
// moves that end of the selection along with it.
package selection

import app.callbacks.PageSource
import geometry.RowIdResult
import geometry.Sizes

class HandleDragObserver(private val manager: SelectionManager, private val isStartHandle: Boolean) : PageSource {
    private var start = RowIdResult(0f, 0f)
    private var pressAt = 0L

    override fun onStart(position: Long) {
        start = manager.handlePosition(isStartHandle)
        pressAt = position
    }

    override fun onDrag(position: Long) {
        val dx = Sizes.width(position) - Sizes.width(pressAt)
        val dy = Sizes.height(position) - Sizes.height(pressAt)
        manager.moveHandle(isStartHandle, RowIdResult(start.x + dx, start.y + dy))
    }

    /**
     * Empty here; Compose's handle observer clears the dragged handle and shows the floating
     * toolbar when a drag ends.
     */
    override fun onStop() {
    }

    override fun onCancel() {
    }
}
