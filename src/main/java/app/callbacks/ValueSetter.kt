/*
 * Flushes any earlier PlaceRef as PlaceSelected, then creates a PlaceRef from delayMillis, sends
 * it to the listener and stores it in frame.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.places.flow.PlaceCollector
import app.places.flow.PlaceRef
import app.places.flow.PlaceSelected

suspend fun valueSetter(frame: MutableState<Any?>, delayMillis: Long, listener: PlaceCollector?) {
    val err = (frame.value as PlaceRef?)
    if (err != null) {
        listener?.handle(PlaceSelected(err))
        frame.value = null
    }
    val err2 = PlaceRef(delayMillis)
    listener?.handle(err2)
    frame.value = err2
}
