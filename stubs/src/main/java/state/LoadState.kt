// Stand-in for the load state of a screen's request: not started, under way, or failed with an
// error.
package state

sealed class LoadState

object IdleState : LoadState()

object PendingState : LoadState()

class FailedState(@JvmField val error: Throwable) : LoadState()
