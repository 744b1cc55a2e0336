// Stand-in for the onDispose block of Compose's clickable press tracking: the press under way,
// held in a state, and the key presses are cancelled on the interaction source and forgotten.
package app.effects

import androidx.compose.runtime.MutableState
import interaction.InteractionState
import interaction.PressInteraction

class DisposeHandle {
    private val press: MutableState<Any?>
    private val keyPresses: Map<*, *>?
    private val source: InteractionState

    /** The press state and its interaction source; [key] is the effect's key. */
    constructor(press: MutableState<Any?>, key: Any?, source: InteractionState) {
        this.press = press
        this.keyPresses = null
        this.source = source
    }

    /** The press state, the key presses and their interaction source; [kind] picks nothing here. */
    constructor(press: MutableState<Any?>, keyPresses: Map<*, *>, source: InteractionState, kind: Int) {
        this.press = press
        this.keyPresses = keyPresses
        this.source = source
    }

    fun dispose() {
        press.value?.let { source.tryEmit(PressInteraction.Cancel(it as PressInteraction.Press)) }
        press.value = null
        keyPresses?.values?.forEach { source.tryEmit(PressInteraction.Cancel(it as PressInteraction.Press)) }
        (keyPresses as MutableMap<*, *>?)?.clear()
    }
}
