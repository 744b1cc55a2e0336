// Stand-in for the state a screen shows of its request: nothing, progress, or the error.
package viewstate

sealed class ViewState

object IdleViewState : ViewState()

object PendingViewState : ViewState()

class FailedViewState(@JvmField val error: Throwable) : ViewState()
