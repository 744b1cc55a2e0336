// Stand-in for the onDispose blocks of two Compose effects: activity-compose's BackHandler (kind
// 10), which takes its back callback off the dispatcher, and an effect keeping a disposable in a
// state (other kinds), which disposes what the state holds.
package app.compose

import androidx.activity.l_2
import androidx.compose.runtime.MutableState
import runtime.Effects

class ComposeFrame(private val kind: Int, private val target: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind == 10) {
            (target as l_2).remove()
        } else {
            ((target as MutableState<Any?>).value as Effects.Disposable?)?.dispose()
        }
    }
}
