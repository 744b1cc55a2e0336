/*
 * Unpacks an argument array for a stored combine transform, casts the transform according to its
 * type tag, calls it and emits the result to the given collector.
 */
package app.flow3

import kotlinx.coroutines.flow.FlowCollector

class CombinedRequestContinuation<R>(val type: Int, val transform: Function<*>) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeWithArguments(fc: FlowCollector<R>, arguments: Array<Any?>) {
        // Type 0 reads the first six array entries and any other value reads the first five, so
        // the array must hold at least that many.
        when (type) {
            // Plain transform over six combined values
            0 -> {
                val block = transform as (Any?, Any?, Any?, Any?, Any?, Any?) -> R
                fc.emit(block(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4], arguments[5]))
            }
            // Suspending transform over five combined values
            else -> {
                val block = transform as suspend (Any?, Any?, Any?, Any?, Any?) -> R
                fc.emit(block(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4]))
            }
        }
    }
}
