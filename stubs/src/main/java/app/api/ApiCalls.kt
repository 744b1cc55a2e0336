// Stand-in for Compose's detectTapGestures: reports each press's start and, when it is released,
// a tap at the release position.
package app.api

import app.callbacks.StateScope

object ApiCalls {
    suspend fun detectTaps(scope: StateScope, onPress: ((Long) -> Unit)?, onTap: (Long) -> Unit) {
        while (true) {
            val down = scope.awaitPointerEvent()
            if (down.type != StateScope.DOWN) continue
            onPress?.invoke(down.position)
            var end = scope.awaitPointerEvent()
            while (end.type == StateScope.MOVE) {
                end = scope.awaitPointerEvent()
            }
            // Any UP gives a tap here, even outside the bounds, which Compose's detectTapGestures
            // drops.
            if (end.type == StateScope.UP) {
                onTap(end.position)
            }
        }
    }
}
