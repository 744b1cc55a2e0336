package status

/** Work still running: its result is not known yet. */
object Pending : Status()
