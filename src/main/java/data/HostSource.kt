/*
 * Bundles a coroutine context with a suspending fetch, which read simply forwards to.
 */
package data

import kotlin.coroutines.CoroutineContext

/**
 * A source of pages read on the host: the coroutine context it is read in and the call that reads
 * its current page count, or null when the host gives no answer.
 */
class HostSource(
    @JvmField val context: CoroutineContext,
    private val fetch: suspend () -> HostPage?,
) {
    /**
     * Each call runs the fetch again; no answer is kept.
     */
    suspend fun read(): HostPage? = fetch()
}
