/*
 * Turns the value of block into a flow that updates when snapshot state changes. An apply observer
 * is registered under Snapshots.lock, and it feeds applied change sets into an unbounded channel.
 * Each run of block happens inside a nested snapshot whose listener is given the previous set. A
 * later change set triggers a rerun only if it shares an element with previous. The first result
 * is always emitted; later results are emitted only when they differ from the last one. The handle
 * is disposed in the outer finally, so the same cleanup runs whether the loop is cancelled or
 * block or emit throws.
 */
package app.core

import common.ApplyObserver
import handles.ObserverHandle
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import listeners.ChangeListener
import snapshot.EmptyAction
import snapshot.Snapshot
import snapshot.Snapshots

public suspend fun <T> FlowCollector<T>.collectSetChanges(block: () -> T): Unit {
    val previous = mutableSetOf<Any?>()
    val listener =ChangeListener(previous, 2)
    val channel = Channel<Set<Any?>>(Channel.UNLIMITED)
    val applyObserver = ApplyObserver(12, channel)
    // Register the observer that forwards applied changes into the channel
    Snapshots.advanceGlobalSnapshot(EmptyAction.INSTANCE)
    synchronized(Snapshots.lock) {
        Snapshots.applyObservers.add(applyObserver)
    }
    val handle = ObserverHandle(14, applyObserver)
    try {
        val initialSnapshot = Snapshots.currentSnapshot().takeNestedSnapshot(listener)
        val initialState = try {
            val previousSnapshot = initialSnapshot.makeCurrent()
            try {
                block()
            } finally {
                // This sits in a finally, so the outer snapshot is made current again even if
                // block throws; the nested snapshot is then disposed by the enclosing finally.
                Snapshot.restoreCurrent(previousSnapshot)
            }
        } finally {
            initialSnapshot.dispose()
        }
        emit(initialState)

        var currentState = initialState

        // Receive collection updates and reemmit them
        while (true) {
            var changed = false
            var changes: Set<Any?> = channel.receive()
            // Every set already queued is drained, so a burst of applies leads to at most one
            // rerun. Once a match is found, the remaining sets are only drained and no longer
            // checked.
            while (true) {
                if (!changed) {
                    val received = changes
                    // The smaller set is iterated and the larger one probed. For example, with 3
                    // elements in previous and 50 in received, only 3 lookups are made.
                    changed = if (previous.size < received.size) previous.any { it in received } else received.any { it in previous }
                }
                changes = channel.tryReceive().getOrNull() ?: break
            }
            if (changed) {
                // Cleared before the rerun, so that previous reflects only what the new run of
                // block gives the listener.
                previous.clear()
                val updatedSnapshot = Snapshots.currentSnapshot().takeNestedSnapshot(listener)
                val updatedState = try {
                    val previousSnapshot = updatedSnapshot.makeCurrent()
                    try {
                        block()
                    } finally {
                        Snapshot.restoreCurrent(previousSnapshot)
                    }
                } finally {
                    updatedSnapshot.dispose()
                }

                // Compared with equals, so a rerun that gives an equal value emits nothing.
                if (updatedState != currentState) {
                    currentState = updatedState
                    emit(currentState)
                }
            }
        }
    } finally {
        handle.dispose()
    }
}
