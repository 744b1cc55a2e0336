// Stand-in for Compose's ObserverHandle of an apply observer: dispose() unregisters it.
package handles

import snapshot.Snapshot
import snapshot.Snapshots

class ObserverHandle(@JvmField val kind: Int, private val observer: (Set<Any?>, Snapshot) -> Unit) {
    fun dispose() {
        synchronized(Snapshots.lock) { Snapshots.applyObservers.remove(observer) }
    }
}
