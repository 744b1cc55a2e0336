// Stand-in for Compose's Snapshot.observe: runs a block in a snapshot that reads and writes as the
// current one does but also tells [readObserver] of each state read.
package app.snapshots

import snapshot.Snapshot
import snapshot.Snapshots
import snapshot.TransparentSnapshot

object StateObservation {
    /**
     * Takes no write observer, unlike Compose's Snapshot.observe.
     */
    @JvmStatic
    fun observe(readObserver: (Any?) -> Unit, block: () -> Any?): Any? {
        val snapshot = TransparentSnapshot(Snapshots.currentSnapshot(), readObserver)
        val previous = snapshot.makeCurrent()
        try {
            return block()
        } finally {
            Snapshot.restoreCurrent(previous)
        }
    }
}
