// Stand-in for Compose's Snapshot as the state code reads it: the id that picks which records it
// sees, the ids it must skip, the observer told of each state read in it, and close(), which moves
// a writable snapshot on to a fresh id (Compose's notifyObjectsInitialized) so that later writes
// make new records instead of overwriting the ones already read.
package app.snapshots

abstract class RequestResult(id: Int) {
    @Volatile
    protected var currentId: Int = id

    open fun id(): Int = currentId

    open fun invalidIds(): Set<Int> = emptySet()

    abstract fun readObserver(): ((Any?) -> Unit)?

    abstract fun close()

    /** Notes that [state] was written in this snapshot, for the apply observers. */
    abstract fun recordModified(state: Any)
}
