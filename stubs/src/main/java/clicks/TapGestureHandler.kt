// Stand-in for the pointer input block of Compose's clickable (detectTapAndPress): a press starts a
// press interaction (after the tap timeout when presses are delayed, as in a scrolling container),
// the release ends it and clicks, a cancel cancels it; nothing happens while not enabled.
package clicks

import androidx.compose.runtime.MutableState
import app.callbacks.StateScope
import interaction.InteractionState
import interaction.PressInteraction
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TapGestureHandler(
    @Suppress("UNUSED_PARAMETER") keyClickOffset: MutableState<*>,
    private val enabled: Boolean,
    private val source: InteractionState,
    private val pressInteraction: MutableState<Any?>,
    private val delayPressInteraction: MutableState<*>,
    private val onClick: MutableState<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (StateScope) -> Unit {
    override suspend fun invoke(scope: StateScope) = coroutineScope {
        while (true) {
            val down = scope.awaitPointerEvent()
            if (down.type != StateScope.DOWN || !enabled) continue
            val press = PressInteraction.Press(down.position)
            @Suppress("UNCHECKED_CAST")
            val delayed = (delayPressInteraction.value as () -> Boolean)()
            val shown = launch(start = CoroutineStart.UNDISPATCHED) {
                if (delayed) delay(ClickConstants.delayMillis.toLong())
                source.tryEmit(press)
                pressInteraction.value = press
            }
            // Moves never end the press here. Compose's waitForUpOrCancellation cancels it once
            // the pointer leaves the bounds or another handler consumes the change.
            var end = scope.awaitPointerEvent()
            while (end.type == StateScope.MOVE) {
                end = scope.awaitPointerEvent()
            }
            val wasShown = shown.isCompleted
            shown.cancel()
            pressInteraction.value = null
            if (end.type == StateScope.UP) {
                if (!wasShown) source.tryEmit(press)
                source.tryEmit(PressInteraction.Release(press))
                @Suppress("UNCHECKED_CAST")
                (onClick.value as () -> Any?)()
            } else if (wasShown) {
                source.tryEmit(PressInteraction.Cancel(press))
            }
        }
    }
}
