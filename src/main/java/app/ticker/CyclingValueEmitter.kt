package app.ticker

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.delay

/**
 * Suspends until the calling coroutine is cancelled and never returns normally, so it must be
 * launched in a scope that ends with its consumer.
 */
suspend fun <T> emitCyclingValue(
    source: List<T>,
    target: MutableState<T>
) {
    if (source.isEmpty()) awaitCancellation()
    while (true) {
        for (value in source) {
            // The wait comes before each assignment, so the first value appears one second after
            // start. An empty source suspends until cancellation instead of looping.
            delay(1000L)
            target.value = value
        }
    }
}
