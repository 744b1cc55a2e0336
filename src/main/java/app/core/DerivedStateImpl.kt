/*
 * Caches the result of calculation in a DerivedStateRecord and recomputes it only when that record
 * no longer passes isValidFor for the current RequestResult. The value getter reports this object
 * to the snapshot's read observer and then evaluates with notifyReads, while currentValue
 * evaluates silently. evaluate either reuses the previous record, replaying its dependency reads,
 * or reruns the block under StateObservation.observe and writes a fresh record under
 * RequestState.lock. The thread-local observer list and nesting counter bracket every computation.
 */
package app.core

import app.snapshots.RequestResult
import app.snapshots.RequestState
import app.snapshots.StateObject
import app.snapshots.StateObservation
import app.snapshots.StateRecord
import app.core.DerivedStateRecord
import app.core.MutableStateHolder
import app.core.SnapshotThreadLocals
import app.collection.IdentityArrayMap
import app.vector.ObserverList
import app.shared.ComputeBlock

class DerivedStateImpl(val calculation: () -> Any?) :
    StateObject, MutableStateHolder {
    /**
     * This is the only record kept: prependRecord replaces it rather than chaining, and
     * firstRecord returns it.
     */
    var record: DerivedStateRecord = DerivedStateRecord()

    override fun prependRecord(value: StateRecord) {
        record = value as DerivedStateRecord
    }

    override fun firstRecord(): StateRecord {
        return record
    }

    @Suppress("UNCHECKED_CAST")
    fun evaluate(
        previous: DerivedStateRecord,
        snapshot: RequestResult,
        notifyReads: Boolean,
        block: () -> Any?
    ): DerivedStateRecord {
        return if (previous.isValidFor(this, snapshot)) {
                // On reuse, each recorded dependency is reported again to the snapshot's read
                // observer, with nesting set to its read level plus the current depth, so outer
                // observers see the same reads a fresh computation would make. The observer pairs
                // wrap this replay with their start and end callbacks.
                if (notifyReads) {
                    // A missing thread-local list is replaced by an empty one, so the observer
                    // loops run zero times.
                    val observers = SnapshotThreadLocals.observers.z() as ObserverList?
                        ?: ObserverList().apply {
                            content = arrayOfNulls<Pair<*, *>>(0)
                            size = 0
                        }
                    for (index in 0 until observers.size) {
                        ((observers.content[index] as Pair<*, *>).first as (Any?) -> Unit).invoke(this)
                    }
                    try {
                        val dependencies = previous.dependencies
                        val nesting = SnapshotThreadLocals.nesting.z() as Int? ?: 0
                        if (dependencies != null) {
                            for (index in 0 until dependencies.size) {
                                val stateObject = dependencies.keys[index] as StateObject
                                val readLevel = (dependencies.values[index] as Number).toInt()
                                SnapshotThreadLocals.nesting.S(readLevel + nesting)
                                snapshot.readObserver()?.invoke(stateObject)
                            }
                        }
                        // Restores the caller's depth after the replayed reads.
                        SnapshotThreadLocals.nesting.S(nesting)
                    } finally {
                        for (index in 0 until observers.size) {
                            ((observers.content[index] as Pair<*, *>).second as (Any?) -> Unit).invoke(this)
                        }
                    }
                }
                previous
            } else {
                // This is the stale or never-computed path: the block runs with nesting raised by
                // one, and the IdentityArrayMap handed to ComputeBlock becomes the new record's
                // dependencies.
                val nesting = SnapshotThreadLocals.nesting.z() as Int? ?: 0
                // Create a new record
                val dependencies = IdentityArrayMap(4)
                val observers = SnapshotThreadLocals.observers.z() as ObserverList?
                    ?: ObserverList().apply {
                        content = arrayOfNulls<Pair<*, *>>(0)
                        size = 0
                    }
                for (index in 0 until observers.size) {
                    ((observers.content[index] as Pair<*, *>).first as (Any?) -> Unit).invoke(this)
                }
                val value: Any?
                try {
                    SnapshotThreadLocals.nesting.S(nesting + 1)
                    value = StateObservation.observe(ComputeBlock(this, dependencies, nesting, 3), block)
                    SnapshotThreadLocals.nesting.S(nesting)
                } finally {
                    for (index in 0 until observers.size) {
                        ((observers.content[index] as Pair<*, *>).second as (Any?) -> Unit).invoke(this)
                    }
                }
                // Dependencies, hash and value are all set on the writable record before the lock
                // is released, so the stored hash is computed from the dependencies just gathered.
                val newRecord = synchronized(RequestState.lock) {
                    val current = RequestState.currentResult()
                    val writable = RequestState.writeRecord(
                        record, this, current
                    ) as DerivedStateRecord

                    writable.dependencies = dependencies
                    writable.hash = writable.calculateHash(this, current)
                    writable.value = value
                    writable
                }
                // Only the outermost evaluation, at nesting 0, closes the current result.
                if (nesting == 0) RequestState.currentResult().close()
                newRecord
            }
    }

    override val value: Any?
        get() {
            // Reports the read of this derived state itself before any dependency reads made by
            // evaluate.
            val readObserver = RequestState.currentResult().readObserver()
            readObserver?.invoke(this)
            return evaluate(
                (RequestState.currentRecord(record)) as DerivedStateRecord,
                RequestState.currentResult(),
                true,
                calculation
            ).value
        }

    /**
     * Works like value but neither reports this read nor replays cached dependency reads.
     */
    fun currentValue(): Any? {
        val current =
            evaluate(
                (RequestState.currentRecord(record)) as DerivedStateRecord,
                RequestState.currentResult(),
                false,
                calculation
            )
        return current.value
    }

    override fun toString(): String {
        val current = (RequestState.currentRecord(record)) as DerivedStateRecord
        // Shows the cached value only while it is still valid and does not rerun this object's
        // calculation; otherwise it prints "<Not calculated>".
        return "DerivedState(value=" +
                "${
                    ((RequestState.currentRecord(record)) as DerivedStateRecord).run {
                        if (isValidFor(this@DerivedStateImpl, RequestState.currentResult())) value.toString() else "<Not calculated>"
                    }
                }" +
                ")@${hashCode()}"
    }
}
