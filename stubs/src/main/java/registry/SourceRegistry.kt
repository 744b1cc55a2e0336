// Stand-in for Compose's Recomposer Latch as far as the continuations waiting on it (entries, also
// read as waiters), kept under its lock, and whether it is open (locked).
package registry

class SourceRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val entries = ArrayList<Any?>()

    @JvmField
    var locked = false

    val waiters: MutableList<Any?>
        get() = entries
}
