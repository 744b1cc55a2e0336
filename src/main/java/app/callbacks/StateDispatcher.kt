/*
 * stateDispatcherLoad marks a press through valueSetter, waits for release, then reports through
 * valueResetter. stateDispatcherClick finds the first clickable annotation at the press offset and
 * keeps it in target until release.
 */
package app.callbacks

import androidx.compose.runtime.MutableState
import app.api.CategoryCreator
import app.places.flow.PlaceCollector
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun stateDispatcherLoad(scope: CoroutineScope, loader: CategoryCreator, frame: MutableState<Any?>, timestamp: Long, listener: PlaceCollector?) {
    scope.launch { valueSetter(frame, timestamp, listener) }
    // The Boolean from awaitRelease becomes valueResetter's persistent flag, which picks deselect
    // over select.
    val isPersistent = loader.awaitRelease()
    scope.launch { valueResetter(frame, isPersistent, listener) }
}

suspend fun stateDispatcherClick(loader: CategoryCreator, source: ClickSource, state: MutableState<Any?>, timestamp: Long, target: MutableState<Any?>) {
    val frame = state.value as ClickState?
    val nextCallback = frame?.let {
        val placemarks = it.offsetAt(timestamp)
        source.findAnnotations("clickable", placemarks, placemarks).firstOrNull() as ClickMatch?
    }
    if (nextCallback != null) {
        target.value = nextCallback.item
    } else {
        // A missing frame or no match still clears any earlier target.
        target.value = null
    }
    // Keep the match only while the press lasts
    loader.awaitRelease()
    target.value = null
}
