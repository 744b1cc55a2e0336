// Stand-in for Compose's Composer.changed(state): whether a state's value differs from the one it
// held when last asked.
package app.util

import androidx.compose.runtime.MutableState
import java.util.WeakHashMap

object Checks {
    private val seen = WeakHashMap<MutableState<Any?>, Any?>()

    @JvmStatic
    fun isChanged(state: MutableState<Any?>): Boolean {
        val known = seen.containsKey(state)
        // This compares the state's values, whereas Composer.changed compares the object passed
        // with the one its slot in the composition holds.
        val changed = !known || seen[state] != state.value
        seen[state] = state.value
        return changed
    }
}
