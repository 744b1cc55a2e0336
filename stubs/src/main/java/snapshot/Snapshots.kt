// Stand-in for Compose's global snapshot functions: the global snapshot, the thread's current one,
// the apply observers, and advancing the global snapshot, which hands the objects written since the
// last advance to every apply observer.
package snapshot

object Snapshots {
    @JvmField
    val lock: Any = Any()

    @JvmField
    val applyObservers: MutableList<(Set<Any?>, Snapshot) -> Unit> = mutableListOf()

    internal val threadSnapshot = ThreadLocal<Snapshot?>()
    internal var nextId = 1
    private val global = GlobalSnapshot(newId())

    internal fun newId(): Int = synchronized(lock) { nextId++ }

    @JvmStatic
    fun currentSnapshot(): Snapshot = threadSnapshot.get() ?: global

    /**
     * Moves the global snapshot on to a fresh id, runs [action] with the id it left, and tells the
     * apply observers of the objects written under that id; gives back what [action] gave.
     */
    @JvmStatic
    fun advanceGlobalSnapshot(action: (Any?) -> Any?): Any? {
        val written: Set<Any?>
        val result: Any?
        synchronized(lock) {
            val (left, modified) = global.advance()
            written = modified
            // Gets the id just left here; Compose hands its block the set of invalid snapshot ids
            // instead.
            result = action(left)
        }
        if (written.isNotEmpty()) {
            val observers = synchronized(lock) { applyObservers.toList() }
            for (observer in observers) {
                observer(written, global)
            }
        }
        return result
    }
}
