/*
 * Binds a suspend block to a fixed ContextElement so callers can invoke it with only a
 * CoroutineScope.
 */
package app.core

import app.core.ContextElement
import kotlinx.coroutines.CoroutineScope

class LockBlockLambda(
    val block: suspend (CoroutineScope, ContextElement) -> Any?,
    val mutexContext: ContextElement
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        block(scope, mutexContext)
    }
}
