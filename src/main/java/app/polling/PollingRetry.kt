/*
 * Polls a suspending block and sends each successful result into a producer channel until that
 * channel is closed for sending. Each poll waits first, with its own delay before the very first
 * poll. A failure keeps polling if shouldRetry accepts it and is rethrown otherwise, and a failure
 * once the countdown reaches zero ends polling with an ApiException.
 */
package app.polling

import app.errors.ApiException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay

class PollingRetry<T>(
    private val options: PollingOptions,
    private val block: suspend () -> T,
    private val shouldRetry: suspend (throwable: Throwable) -> Boolean
) {
    suspend fun run(producer: ProducerScope<T>) {
        // Counts down once per poll, success or failure: with maxAttempts 3 it runs 2, 1, 0, so a
        // failure on the third poll throws.
        var counter = options.maxAttempts - 1
        while (!producer.isClosedForSend) {
            // Only the first poll still sees the starting value, so only it waits firstDelay.
            val delayTime = if (counter == options.maxAttempts - 1) {
                options.firstDelay
            } else {
                options.retryDelay
            }
            delay(delayTime)
            val result = runCatching { block() }
            result.exceptionOrNull()?.let {
                when {
                    counter == 0 -> {
                        throw ApiException(
                            202,
                            11,
                            null,
                            null,
                            "reached max number of retries ${options.maxAttempts}.",
                            null
                        )
                    }
                    shouldRetry(it) -> {
                        // Retryable failure: poll again
                    }
                    else -> {
                        throw it
                    }
                }
            } ?: producer.send(result.getOrThrow())
            counter--
        }
    }
}
