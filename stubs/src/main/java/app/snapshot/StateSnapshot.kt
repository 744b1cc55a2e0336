// Stand-in for Compose's Snapshot.restoreCurrent under this name.
package app.snapshot

import snapshot.Snapshot

object StateSnapshot {
    /** Makes previous (what enter() gave back) the thread's current snapshot again. */
    @JvmStatic
    fun restore(previous: Snapshot?) {
        Snapshot.restoreCurrent(previous)
    }
}
