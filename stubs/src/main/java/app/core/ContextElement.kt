// Stand-in for Compose's MonotonicFrameClock: runs a block with the time of the next frame.
package app.core

interface ContextElement {
    suspend fun <R> withLock(block: (Long) -> R): R
}
