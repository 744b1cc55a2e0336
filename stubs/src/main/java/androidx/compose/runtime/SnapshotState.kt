// Stand-in for Compose's mutableStateOf: a state that tells the current snapshot of each read, and
// of each write that changes its value, which it then applies at once so that snapshotFlow and the
// other apply observers see it.
package androidx.compose.runtime

import snapshot.Snapshots

private class SnapshotMutableState<T>(initial: T) : MutableState<T>, State<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() {
            Snapshots.currentSnapshot().readObserver()?.invoke(this)
            return current
        }
        set(next) {
            if (next != current) {
                Snapshots.currentSnapshot().recordModified(this)
                current = next
                Snapshots.advanceGlobalSnapshot { null }
            }
        }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)
