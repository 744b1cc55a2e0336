// Stand-in for Compose's Snapshot: a view of all state objects as of its id. The global snapshot
// takes every write made outside any other; nested snapshots taken from it only read.
package snapshot

import app.snapshots.RequestResult

abstract class Snapshot(id: Int) : RequestResult(id) {
    /** A read-only snapshot of what this one sees now, telling [readObserver] of each read. */
    abstract fun takeNestedSnapshot(readObserver: ((Any?) -> Unit)?): Snapshot

    /** Makes this the thread's current snapshot and gives back the one it replaces. */
    fun makeCurrent(): Snapshot? {
        val previous = Snapshots.threadSnapshot.get()
        Snapshots.threadSnapshot.set(this)
        return previous
    }

    open fun dispose() {
    }

    companion object {
        /** Makes [previous] (null: the global snapshot) the thread's current snapshot again. */
        @JvmStatic
        fun restoreCurrent(previous: Snapshot?) {
            Snapshots.threadSnapshot.set(previous)
        }

        internal fun merge(
            first: ((Any?) -> Unit)?,
            second: ((Any?) -> Unit)?,
        ): ((Any?) -> Unit)? =
            if (first == null) second
            else if (second == null) first
            else { value -> first(value); second(value) }
    }
}

/** The snapshot that writes outside any other; close() moves it on to a fresh id. */
internal class GlobalSnapshot(id: Int) : Snapshot(id) {
    private var modified = mutableSetOf<Any?>()

    override fun readObserver(): ((Any?) -> Unit)? = null

    override fun takeNestedSnapshot(readObserver: ((Any?) -> Unit)?): Snapshot =
        Snapshots.advanceGlobalSnapshot { ReadonlySnapshot(it as Int, readObserver) } as Snapshot

    override fun close() {
        synchronized(Snapshots.lock) { currentId = Snapshots.newId() }
    }

    override fun recordModified(state: Any) {
        synchronized(Snapshots.lock) { modified.add(state) }
    }

    /** Moves on to a fresh id and gives back the id left and the objects written under it. */
    internal fun advance(): Pair<Int, Set<Any?>> {
        val left = currentId
        val written = modified
        modified = mutableSetOf()
        currentId = Snapshots.newId()
        return left to written
    }
}

/** A snapshot that only reads, fixed at the id it was taken at. */
internal class ReadonlySnapshot(id: Int, private val observer: ((Any?) -> Unit)?) : Snapshot(id) {
    private var disposed = false

    override fun readObserver(): ((Any?) -> Unit)? = observer

    /**
     * No disposed check here; Compose rejects taking a nested snapshot from a disposed one.
     */
    override fun takeNestedSnapshot(readObserver: ((Any?) -> Unit)?): Snapshot =
        ReadonlySnapshot(currentId, merge(readObserver, observer))

    override fun close() {
    }

    override fun recordModified(state: Any) {
        error("Cannot modify a state object in a read-only snapshot")
    }

    override fun dispose() {
        disposed = true
    }
}

/** Reads and writes through its parent, and also tells its own observer of each read. */
class TransparentSnapshot(private val parent: Snapshot, private val observer: (Any?) -> Unit) : Snapshot(parent.id()) {
    override fun id(): Int = parent.id()

    override fun invalidIds(): Set<Int> = parent.invalidIds()

    override fun readObserver(): ((Any?) -> Unit)? = merge(observer, parent.readObserver())

    override fun takeNestedSnapshot(readObserver: ((Any?) -> Unit)?): Snapshot =
        parent.takeNestedSnapshot(merge(readObserver, observer))

    override fun close() {
        parent.close()
    }

    override fun recordModified(state: Any) {
        parent.recordModified(state)
    }
}
