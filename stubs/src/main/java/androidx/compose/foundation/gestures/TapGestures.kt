// Stand-in for Compose's detectTapGestures as Kotlin code calls it, on the pointer input scope
// (app.callbacks.StateScope): the tap position (packed as an Offset) of each press released.
package androidx.compose.foundation.gestures

import app.api.ApiCalls
import app.callbacks.StateScope

/**
 * Lacks Compose's onDoubleTap, onLongPress and onPress.
 */
suspend fun StateScope.detectTapGestures(onTap: (Long) -> Unit) {
    ApiCalls.detectTaps(this, null, onTap)
}
