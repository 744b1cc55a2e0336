/*
 * Reports a pending PlaceRef in frame, as PlaceDeselected when persistent or PlaceSelected
 * otherwise, then clears frame; an empty frame does nothing.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.places.flow.PlaceCollector
import app.places.flow.PlaceDeselected
import app.places.flow.PlaceRef
import app.places.flow.PlaceSelected

suspend fun valueResetter(frame: MutableState<Any?>, persistent: Boolean, listener: PlaceCollector?) {
    val err = (frame.value as PlaceRef?)
    if (err != null) {
        val action = if (persistent) PlaceDeselected(err) else PlaceSelected(err)
        listener?.handle(action)
        frame.value = null
    }
}
