// Stand-ins for Compose's SnapshotStateObserver under their minified names: the observer (x_2:
// whether it is paused (b), the lock its maps are changed under (g), the map of the scope being
// observed (i) and the owner it observes for (f)) and an observed scope's map (w_2: c records a
// state read in the scope).
package X

class w_2 {
    @JvmField
    val reads = HashSet<Any?>()

    fun c(value: Any?) {
        reads.add(value)
    }
}

class x_2 {
    @JvmField
    var b = false

    @JvmField
    val g: Any = P.f_2()

    @JvmField
    var i: Any? = w_2()

    @JvmField
    var f: Any? = null
}
