// Stand-in for Compose's down-and-drag gesture detector: reports each press to an observer from
// its start, through its moves, to its release or cancel.
package app.callbacks

object EnumLookup {
    suspend fun handleInput(scope: StateScope, source: PageSource) {
        while (true) {
            val down = scope.awaitPointerEvent()
            if (down.type != StateScope.DOWN) continue
            source.onStart(down.position)
            while (true) {
                val event = scope.awaitPointerEvent()
                when (event.type) {
                    // This passes the pointer's position, where Compose's TextDragObserver.onDrag
                    // gets the move since the last event.
                    StateScope.MOVE -> source.onDrag(event.position)
                    StateScope.UP -> {
                        source.onStop()
                        break
                    }
                    else -> {
                        source.onCancel()
                        break
                    }
                }
            }
        }
    }
}
