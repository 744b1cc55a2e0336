// Stand-in for Compose's TextFieldSelectionManager as far as its handles: the field's value (its
// selection), the field's state (coordinates and text layout) and where each handle is drawn.
package selection

import F0.D_2
import J.x0_2
import geometry.RowIdResult

class SelectionManager(@JvmField var value: D_2, @JvmField var state: x0_2?) {
    /** The bottom of the line at the handle's end of the selection, at that character's edge. */
    fun handlePosition(isStartHandle: Boolean): RowIdResult {
        val selection = value.selection
        val offset = if (isStartHandle) selection.start else selection.end
        val layout = state?.layoutResult?.layout ?: return RowIdResult(0f, 0f)
        val line = layout.getLineForOffset(offset)
        return RowIdResult(layout.getPrimaryHorizontal(offset), layout.getLineBottom(line).toFloat())
    }

    /** Drops the selection (deselect): the cursor stays at its far end. */
    fun updateSelection(position: RowIdResult?) {
        // Ignores position here; Compose's deselect puts the cursor at the character under
        // position when one is given, and uses the far end only on null.
        val end = maxOf(value.selection.start, value.selection.end).toLong()
        value = D_2((end shl 32) or end)
    }

    /** Moves the handle's end of the selection to the character at position in the field's text. */
    fun moveHandle(isStartHandle: Boolean, position: RowIdResult) {
        val layout = state?.layoutResult?.layout ?: return
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(position.y.toInt()), position.x)
        val selection = value.selection
        val start = if (isStartHandle) offset else selection.start
        val end = if (isStartHandle) selection.end else offset
        value = D_2((start.toLong() shl 32) or (end.toLong() and 0xFFFFFFFFL))
    }
}
