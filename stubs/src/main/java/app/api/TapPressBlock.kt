// Stand-in for the gesture loop of Compose's detectTapAndPress: for each press it starts the press
// handler, then on release ends the press and reports a tap, or on cancel ends it unreleased.
package app.api

import app.callbacks.StateScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class TapPressBlock(
    private val state: StateScope,
    private val onPress: suspend (CategoryCreator, Long) -> Unit,
    private val onTap: ((Long) -> Unit)?,
    private val pressScope: CategoryCreator,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (true) {
            val down = state.awaitPointerEvent()
            if (down.type != StateScope.DOWN) continue
            pressScope.reset()
            scope.launch(start = CoroutineStart.UNDISPATCHED) { onPress(pressScope, down.position) }
            var end = state.awaitPointerEvent()
            while (end.type == StateScope.MOVE) {
                end = state.awaitPointerEvent()
            }
            // Any UP counts as a release and a tap, even outside the bounds, where Compose's
            // waitForUpOrCancellation cancels the press.
            if (end.type == StateScope.UP) {
                pressScope.release()
                onTap?.invoke(end.position)
            } else {
                pressScope.cancel()
            }
        }
    }
}
