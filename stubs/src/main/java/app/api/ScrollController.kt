// Stand-in for Compose's DefaultScrollableState: hands every scroll delta to onDelta, which gives
// back the part it consumed, and runs one scroll at a time: a new scroll cancels the running one
// unless that one has a higher priority, in which case the new one is cancelled (MutatorMutex).
package app.api

import app.input.ScrollPriority
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ScrollController(private val onDeltaValue: (Any?) -> Any?) {
    private fun onDelta(delta: Float): Float = onDeltaValue(delta) as Float

    /** The receiver of a scroll block. */
    inner class Scope {
        fun scrollBy(pixels: Float): Float = onDelta(pixels)
    }

    private class Running(val priority: ScrollPriority, val job: Job)

    private val scope = Scope()
    private val mutex = Mutex()
    private val lock = Any()
    private var running: Running? = null

    @Volatile
    private var inProgress = false

    fun isScrollInProgress(): Boolean = inProgress

    fun dispatchRawDelta(delta: Float): Float = onDelta(delta)

    @Suppress("UNCHECKED_CAST")
    suspend fun scroll(priority: ScrollPriority, block: Function2<Any?, Any?, Any?>) {
        coroutineScope {
            val mine = Running(priority, currentCoroutineContext()[Job]!!)
            synchronized(lock) {
                val current = running
                if (current != null && current.priority > priority) {
                    throw CancellationException("Current scroll has a higher priority")
                }
                current?.job?.cancel(CancellationException("Interrupted by a new scroll"))
                running = mine
            }
            mutex.withLock {
                inProgress = true
                try {
                    (block as suspend Scope.() -> Unit).invoke(scope)
                } finally {
                    inProgress = false
                    synchronized(lock) {
                        if (running === mine) {
                            running = null
                        }
                    }
                }
            }
        }
    }
}
