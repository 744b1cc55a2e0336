// Stand-in for Compose's MutableInteractionSource: the stream of press interactions that a
// component reports and that indications observe.
package app.places.flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

open class PlaceCollector {
    private val flow = MutableSharedFlow<Any>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val interactions: SharedFlow<Any>
        get() = flow

    suspend fun handle(interaction: Any) {
        flow.emit(interaction)
    }
}
