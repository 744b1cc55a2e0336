package app.callbacks

import app.api.ApiCalls
import ui.ellipsis.EllipsisState

suspend fun pageLoader(scope: StateScope, state: ComposeFrame, callback: (Int) -> Unit, ) {
  // The handler wraps state and callback, with 4 passed through unchanged.
  val handler = EllipsisState(state, callback, 4)
  ApiCalls.detectTaps(scope,null, handler)
}
