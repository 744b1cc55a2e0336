// Stand-in for the tap callback that Compose's text-field press modifier hands to
// detectTapAndPress: it calls the latest tap handler held in the state with the tap's position.
package app.api

import androidx.compose.runtime.State

class ErrorScope(@JvmField val state: State<*>, @JvmField val kind: Int) : (Long) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(position: Long) {
        (state.value as (Long) -> Unit).invoke(position)
    }
}
