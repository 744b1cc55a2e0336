/*
 * Suspends for each wait and records it only after it finishes, under the list's own lock, so any
 * thread reading waits gets a consistent copy.
 */
package app.delay

import kotlinx.coroutines.delay

/**
 * Runs waits in order and keeps each one that has elapsed, so a retry schedule can tell how long it
 * has waited so far.
 */
class DelayClock {
    private val elapsed = mutableListOf<Long>()

    /** The waits that have elapsed, in order. */
    val waits: List<Long>
        get() = synchronized(elapsed) { elapsed.toList() }

    suspend fun dispatch(delayMillis: Long) {
        delay(delayMillis)
        // A cancelled delay throws before this line, so cancelled waits are never recorded.
        synchronized(elapsed) { elapsed.add(delayMillis) }
    }

    /** Waits [first], then [second]. */
    suspend fun dispatchPair(first: Long, second: Long) {
        dispatch(first)
        dispatch(second)
    }
}
