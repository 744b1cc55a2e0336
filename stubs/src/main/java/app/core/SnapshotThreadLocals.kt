// Stand-in for Compose's derived-state thread locals: the observers of derived state calculations
// and the nesting level of the calculation running on this thread.
package app.core

object SnapshotThreadLocals {
    @JvmField
    val observers = SnapshotThreadLocal()

    @JvmField
    val nesting = SnapshotThreadLocal()
}

/** Stand-in for Compose's SnapshotThreadLocal: z() reads this thread's value, S() sets it. */
class SnapshotThreadLocal : ThreadLocal<Any?>() {
    fun z(): Any? = get()

    fun S(value: Any?) {
        set(value)
    }
}
