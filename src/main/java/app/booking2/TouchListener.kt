/*
 * Adapts a HostSource to a suspending function: each call ignores the scope it is given and
 * returns whatever source.read() yields, which may be null.
 */
package app.booking2

import data.HostPage
import data.HostSource
import kotlinx.coroutines.CoroutineScope

/** Reads the host source's current page info, in the source's own context. */
class TouchListener(private val source: HostSource) : suspend (CoroutineScope) -> HostPage? {
    override suspend fun invoke(scope: CoroutineScope): HostPage? = source.read()
}
