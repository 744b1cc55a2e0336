// Stand-in for Compose's Recomposer Latch as far as the continuations waiting on it (entries),
// kept under its lock.
package registry

class SourceRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    val entries = ArrayList<Any?>()
}
