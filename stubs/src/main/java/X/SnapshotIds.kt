// Stand-in for Compose's snapshot internals under their minified names, on the snapshot stand-in:
// n_2 holds the global lock (b), the next snapshot id (d) and the ids of the open snapshots (c);
// l_2 is SnapshotIdSet, a set of ids that set() (g) copies; f_2 makes a ReadonlySnapshot.
package X

import snapshot.ReadonlySnapshot
import snapshot.Snapshot
import snapshot.Snapshots

object n_2 {
    @JvmField
    val b: Any = Snapshots.lock

    @JvmStatic
    var d: Int
        get() = Snapshots.nextId
        set(value) {
            Snapshots.nextId = value
        }

    @JvmField
    var c = l_2(emptySet())
}

class l_2(private val ids: Set<Int>) {
    fun g(id: Int): l_2 = l_2(ids + id)
}

/** A read-only snapshot at [id] that tells [readObserver] of each read; [invalid] is not kept. */
fun f_2(id: Int, invalid: l_2, readObserver: ((Any?) -> Any?)?): Snapshot =
    ReadonlySnapshot(id, readObserver?.let { observer -> { value: Any? -> observer(value); Unit } })
