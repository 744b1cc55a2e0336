/*
 * Calls dispatch with the configured delay on the timer's clock each time the job runs; the scope
 * argument is not used.
 */
package app.delay

import kotlinx.coroutines.CoroutineScope

class DelayJob(
    private val timer: RetryTimer,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val cl = timer.clock
        val delay = delayMillis
        cl.dispatch(delay)
    }

}
