/*
 * Forwards each emitted value to the suspend step unchanged; kind is stored but not read here.
 */
package app.flow

import kotlinx.coroutines.flow.FlowCollector

/** A flow collector that hands each value to its step. */
class FlowMapper(private val step: suspend (Any?) -> Unit, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        step(value)
    }
}
