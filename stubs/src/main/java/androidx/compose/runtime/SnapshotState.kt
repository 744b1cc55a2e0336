// Stand-in for Compose's snapshot state functions mutableStateOf and snapshotFlow: a state keeps
// its value and, when a write changes it, bumps one global version; snapshotFlow emits its block's
// value at once and again after each version bump that changes it, and never completes.
package androidx.compose.runtime

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/** Bumped on every state write that changes a value. */
private val snapshotVersion = MutableStateFlow(0L)

private class SnapshotMutableState<T>(initial: T) : MutableState<T> {
    @Volatile
    private var current: T = initial

    override var value: T
        get() = current
        set(next) {
            if (next != current) {
                current = next
                snapshotVersion.value = snapshotVersion.value + 1
            }
        }

    override fun toString(): String = "MutableState(value=$current)"
}

fun <T> mutableStateOf(value: T): MutableState<T> = SnapshotMutableState(value)

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var last = block()
    emit(last)
    snapshotVersion.collect {
        val next = block()
        if (next != last) {
            last = next
            emit(next)
        }
    }
}
