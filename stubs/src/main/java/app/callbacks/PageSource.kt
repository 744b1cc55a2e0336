// Stand-in for Compose's drag observer (TextDragObserver): told where a press starts, where it
// moves, and how it ends.
package app.callbacks

interface PageSource {
    fun onStart(position: Long)

    fun onDrag(position: Long)

    fun onStop()

    fun onCancel()
}
