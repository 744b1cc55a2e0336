// Stand-in for Compose's mutableStateOf: a state that tells the current snapshot of each read, and
// of each write that the policy does not find equivalent to its value, which it then applies at
// once so that snapshotFlow and the other apply observers see it.
package androidx.compose.runtime

import runtime.RuntimeMarker
import snapshot.Snapshots

private class SnapshotMutableState<T>(initial: T, private val policy: RuntimeMarker) : MutableState<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() {
            Snapshots.currentSnapshot().readObserver()?.invoke(this)
            return current
        }
        set(next) {
            if (!policy.equivalent(current, next)) {
                Snapshots.currentSnapshot().recordModified(this)
                current = next
                Snapshots.advanceGlobalSnapshot { null }
            }
        }
}

@JvmOverloads
fun <T> mutableStateOf(value: T, policy: RuntimeMarker = RuntimeMarker.STRUCTURAL_POLICY): MutableState<T> =
    SnapshotMutableState(value, policy)
