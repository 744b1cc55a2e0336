// Stand-in for two blocks of Compose's clickable (the shrunk lambda, by its constructor): the
// semantics block (the role, the click action under its label, and disabled when not enabled), and
// the key handler (Enter or D-pad centre pressed starts a press at the key click offset, released
// it ends the press and clicks), each only while enabled.
package clickactions

import android.view.KeyEvent
import androidx.compose.runtime.MutableState
import geometry.Point
import interaction.InteractionState
import interaction.PressInteraction
import kotlinx.coroutines.CoroutineScope
import semantics.ElementRole
import semantics.SemanticsKeys
import semantics.SemanticsScope

class ClickBehavior private constructor(
    private val semantics: Boolean,
    private val role: ElementRole?,
    private val label: String?,
    private val enabled: Boolean,
    private val keyPresses: MutableMap<Any?, Any?>?,
    private val keyClickOffset: MutableState<Any?>?,
    @Suppress("UNUSED_PARAMETER") scope: CoroutineScope?,
    private val onClick: () -> Any?,
    private val source: InteractionState?,
) : (Any?) -> Any? {
    constructor(role: ElementRole?, label: String?, enabled: Boolean, onClick: () -> Any?) :
        this(true, role, label, enabled, null, null, null, onClick, null)

    @Suppress("UNCHECKED_CAST")
    constructor(
        enabled: Boolean,
        keyPresses: MutableMap<*, *>,
        keyClickOffset: MutableState<*>,
        scope: CoroutineScope,
        onClick: () -> Any?,
        source: InteractionState,
    ) : this(false, null, null, enabled, keyPresses as MutableMap<Any?, Any?>, keyClickOffset as MutableState<Any?>,
        scope, onClick, source)

    override fun invoke(value: Any?): Any? = if (semantics) {
        val receiver = value as SemanticsScope
        if (role != null) receiver.set(SemanticsKeys.role, role)
        receiver.set(SemanticsKeys.onClick, label to { onClick(); true })
        if (!enabled) receiver.set(SemanticsKeys.disabled, true)
        Unit
    } else {
        onKey(value as KeyEvent)
    }

    /**
     * Compose emits the press and the release from coroutines launched in its scope. Here they are
     * emitted at once through tryEmit, and the scope goes unused.
     */
    private fun onKey(event: KeyEvent): Boolean {
        val enter = event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_ENTER ||
            event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER
        if (!enabled || !enter) return false
        val presses = keyPresses!!
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> if (presses.containsKey(event.keyCode)) {
                false
            } else {
                val press = PressInteraction.Press((keyClickOffset!!.value as Point).packed)
                presses[event.keyCode] = press
                source!!.tryEmit(press)
                true
            }
            KeyEvent.ACTION_UP -> {
                (presses.remove(event.keyCode) as PressInteraction.Press?)?.let {
                    source!!.tryEmit(PressInteraction.Release(it))
                }
                onClick()
                true
            }
            else -> false
        }
    }
}
