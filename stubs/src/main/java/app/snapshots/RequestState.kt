// Stand-in for Compose's snapshot record functions (current, readable, writableRecord, readError):
// which record of a state object a snapshot reads, and the record a snapshot writes into.
package app.snapshots

import snapshot.Snapshots

object RequestState {
    @JvmField
    val lock: Any = Snapshots.lock

    @JvmStatic
    fun currentResult(): RequestResult = Snapshots.currentSnapshot()

    /** The record of the chain starting at [record] that the current snapshot reads. */
    @JvmStatic
    fun currentRecord(record: StateRecord): StateRecord {
        val snapshot = currentResult()
        return readRecord(record, snapshot.id(), snapshot.invalidIds()) ?: readError()
    }

    /** The newest record of the chain written at or before [id] by a snapshot not in [invalid]. */
    @JvmStatic
    fun readRecord(record: StateRecord, id: Int, invalid: Set<Int>): StateRecord? {
        var candidate: StateRecord? = null
        var current: StateRecord? = record
        while (current != null) {
            val recordId = current.snapshotId
            // This reads records tagged 0 too, whereas Compose's readable treats snapshot id 0 as
            // invalid and skips it.
            if (recordId <= id && recordId !in invalid && (candidate == null || candidate.snapshotId < recordId)) {
                candidate = current
            }
            current = current.next
        }
        return candidate
    }

    @JvmStatic
    fun readError(): Nothing =
        error("Reading a state that was created after the snapshot was taken or in a snapshot that has not yet been applied")

    /**
     * The record [snapshot] writes for [state]: the one it already wrote, else a copy of the record it
     * reads, tagged with its id and put at the head of the chain.
     */
    @JvmStatic
    fun writeRecord(record: StateRecord, state: StateObject, snapshot: RequestResult): StateRecord =
        synchronized(lock) {
            val id = snapshot.id()
            val readable = readRecord(record, id, snapshot.invalidIds()) ?: readError()
            if (readable.snapshotId == id) {
                readable
            } else {
                // Unlike Compose's writableRecord, this calls no recordModified and reuses no old
                // record, always making a fresh copy.
                val created = readable.createRecord()
                created.assign(readable)
                created.snapshotId = id
                created.next = state.firstRecord()
                state.prependRecord(created)
                created
            }
        }
}
