/*
 * Wraps state and callback in an EllipsisState and runs ApiCalls.detectTaps with it.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.api.ApiCalls
import ui.ellipsis.EllipsisState

suspend fun pageLoader(scope: StateScope, state: MutableState<Any?>, callback: (Int) -> Unit, ) {
  val handler = EllipsisState(state, callback, 4)
  ApiCalls.detectTaps(scope,null, handler)
}
