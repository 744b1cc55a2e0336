/*
 * Sends two delays to the timer's clock in one dispatchPair call, with the configured delay either
 * first or second depending on reverse.
 */
package app.delay

import app.constants2.DelayDefaults
import kotlinx.coroutines.CoroutineScope

class ToggleDelayJob(
    private val reverse: Boolean,
    private val timer: RetryTimer,
    private val delayMillis: Long
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(s: CoroutineScope) {

        val clock = timer.clock
        val delay = delayMillis

        // Order matters: reverse puts the configured delay second and DelayDefaults.baseDelay
        // first, so for 500 it sends (baseDelay, 500) instead of (500, baseDelay).
        if (reverse) {
            clock.dispatchPair(delay, DelayDefaults.baseDelay)
        } else {
            clock.dispatchPair(DelayDefaults.baseDelay, delay)
        }

    }

}
