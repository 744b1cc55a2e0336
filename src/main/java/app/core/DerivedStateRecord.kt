/*
 * Holds one cached derived value together with the dependency map and hash it was computed
 * against, and decides validity by recomputing that hash. Each level-1 dependency's current record
 * identity and snapshot id are mixed in. As a result, a new record for such a dependency normally
 * changes the hash and marks the value stale.
 */
package app.core

import app.snapshots.RequestResult
import app.snapshots.RequestState
import app.snapshots.StateObject
import app.snapshots.StateRecord
import app.core.DerivedStateImpl
import app.collection.IdentityArrayMap
import app.vector.ObserverList

class DerivedStateRecord : StateRecord() {
    var dependencies: IdentityArrayMap? = null

    /**
     * UNSET_VALUE is an identity sentinel, so a computed null still counts as set.
     */
    var value: Any? = UNSET_VALUE
    var hash = 0

    /**
     * Copies all three fields; the dependencies map is shared with the source, not duplicated.
     */
    override fun assign(value: StateRecord) {
        val record = value as DerivedStateRecord
        dependencies = record.dependencies
        this.value = record.value
        hash = record.hash
    }

    override fun createRecord(): StateRecord {
        return DerivedStateRecord()
    }

    fun isValidFor(derivedState: DerivedStateImpl, snapshot: RequestResult) =
        value !== UNSET_VALUE && hash == calculateHash(derivedState, snapshot)

    @Suppress("UNCHECKED_CAST")
    fun calculateHash(derivedState: DerivedStateImpl, snapshot: RequestResult) =
        synchronized(RequestState.lock) {
            // Only the dependencies reference is read under the lock. A null map yields 7, the
            // same result as a map with no level-1 entries.
            dependencies
        }?.let { map ->
            var hash = 7
            val observers = SnapshotThreadLocals.observers.z() as ObserverList?
                ?: ObserverList().apply {
                    content = arrayOfNulls<Pair<*, *>>(0)
                    size = 0
                }
            for (index in 0 until observers.size) {
                ((observers.content[index] as Pair<*, *>).first as (Any?) -> Unit).invoke(derivedState)
            }
            try {
                for (index in 0 until map.size) {
                    val stateObject = map.keys[index] as StateObject
                    val readLevel = (map.values[index] as Number).toInt()
                    // Only dependencies read at level 1 enter the hash. A dependency that is
                    // itself a DerivedStateImpl is evaluated first, recomputing if stale, so its
                    // fresh record is the one hashed.
                    if (readLevel == 1) {
                        val record =
                            if (stateObject is DerivedStateImpl) {
                                val current = RequestState.readRecord(
                                    stateObject.record,
                                    snapshot.id(),
                                    snapshot.invalidIds()
                                ) ?: RequestState.readError()
                                stateObject.evaluate(
                                    current as DerivedStateRecord,
                                    snapshot,
                                    false,
                                    stateObject.calculation
                                )
                            } else {
                                RequestState.readRecord(
                                    stateObject.firstRecord(),
                                    snapshot.id(),
                                    snapshot.invalidIds()
                                ) ?: RequestState.readError()
                            }
                        // Mix in the identity and snapshot id of each directly read dependency record
                        hash *= 31
                        // With one dependency of identity h and snapshot id s, the result is (7 *
                        // 31 + h) * 31 + s, wrapping on Int overflow.
                        hash += System.identityHashCode(record)
                        hash *= 31
                        hash += record.snapshotId
                    }
                }
            } finally {
                for (index in 0 until observers.size) {
                    ((observers.content[index] as Pair<*, *>).second as (Any?) -> Unit).invoke(derivedState)
                }
            }
            hash
        } ?: 7

    companion object {
        val UNSET_VALUE = Any()
    }
}
