package app.ui.state

import app.unit.PackedOffset

/**
 * Snaps the holder's animator to its offset, then clears [VisibilityHolder.visible].
 */
class ResetVisibilityAfterDelay(
    val holder: VisibilityHolder
) {
    /**
     * Snaps first and hides second, so the item is already at its offset when it becomes
     * invisible.
     */
    suspend operator fun invoke() {
        holder.animator.snapTo(PackedOffset(holder.offset))
        holder.visible.value = false
    }
}
