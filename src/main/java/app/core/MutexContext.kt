/*
 * Makes withLock wait while mutex.locked is set, parking the continuation in mutex.waiters and
 * routing cancellation through DialogCallback. It then runs the block through the delegate's
 * withLock.
 */
package app.core

import app.core.ContextElement
import registry.SourceRegistry as LockState
import app.flow.DialogCallback
import kotlinx.coroutines.suspendCancellableCoroutine

class MutexContext(val delegate: ContextElement) : ContextElement {

    val mutex = LockState()

    override suspend fun <R> withLock(block: (Long) -> R): R {
        synchronized(mutex.lock) { if (mutex.locked) true else null }
            ?: suspendCancellableCoroutine<Unit> { cont ->
                synchronized(mutex.lock) { mutex.waiters.add(cont) }
                cont.invokeOnCancellation { DialogCallback(mutex, 21, cont).invoke(it) }
            }
        return delegate.withLock(block)
    }
}
