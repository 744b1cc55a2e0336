/*
 * Builds a dispatcher that passes each press's CategoryCreator and timestamp to
 * stateDispatcherLoad, then runs a TapPressBlock with it inside coroutineScope, so the call
 * suspends until that block completes.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.api.CategoryCreator
import app.api.ErrorScope
import app.api.TapPressBlock
import app.places.flow.PlaceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun sessionCollector(state: StateScope, scope: CoroutineScope, frame: MutableState<Any?>, listener: PlaceCollector?, config: State<*>) {
    // stateDispatcherLoad launches into the caller's scope, so coroutineScope below does not wait
    // for those jobs.
    val dispatcher: suspend (CategoryCreator, Long) -> Unit = { loader, timestamp ->
        stateDispatcherLoad(scope, loader, frame, timestamp, listener)
    }
    val errors = ErrorScope(config, 5)
    val loader = CategoryCreator(state)

    // Runs the press/tap gesture loop with the press handler and the tap callback
    coroutineScope(TapPressBlock(state, dispatcher, errors, loader, null))
}
