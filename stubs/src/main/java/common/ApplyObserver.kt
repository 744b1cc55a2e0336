// Stand-in for the apply observer of Compose's snapshotFlow: forwards each set of applied changes
// into the flow's channel.
package common

import kotlinx.coroutines.channels.SendChannel
import snapshot.Snapshot

class ApplyObserver(@JvmField val kind: Int, private val channel: SendChannel<Set<Any?>>) : (Set<Any?>, Snapshot) -> Unit {
    override fun invoke(changed: Set<Any?>, snapshot: Snapshot) {
        channel.trySend(changed)
    }
}
