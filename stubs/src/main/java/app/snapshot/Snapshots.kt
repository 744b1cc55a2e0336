// Stand-in for Compose's Snapshot functions under these names, on the snapshot stand-in: the
// thread's current snapshot, and a transparent snapshot of a parent that can be entered.
package app.snapshot

import snapshot.Snapshot
import snapshot.TransparentSnapshot

/**
 * createTransparent does not pass ownsParent on, while in Compose it makes disposing the
 * transparent snapshot dispose the parent too.
 */
object Snapshots {
    /** The thread's current snapshot; null on the global one. */
    @JvmField
    val current: ThreadLocal<Snapshot?> = snapshot.Snapshots.threadSnapshot

    /**
     * A snapshot that reads and writes through parent (the current one when null), also telling
     * readObserver of each read.
     */
    @JvmStatic
    fun createTransparent(parent: Snapshot?, readObserver: ((Any?) -> Unit)?, ownsParent: Boolean): EnteredSnapshot =
        EnteredSnapshot(TransparentSnapshot(parent ?: snapshot.Snapshots.currentSnapshot(), readObserver ?: {}))
}

/** A snapshot that code runs in between enter() and StateSnapshot.restore. */
class EnteredSnapshot(val snapshot: Snapshot) {
    /** Makes the snapshot current and gives back the one it replaces. */
    fun enter(): Snapshot? = snapshot.makeCurrent()

    fun dispose() {
        snapshot.dispose()
    }
}
