// Stand-ins for Compose runtime pieces under their minified names: the Recomposer (l0_2: the lock
// its state changes are made under (b), the job of its effects (c), the error it closed with (d),
// the continuation of its work loop (m) and its state (o: k sets it)), its states (g0_2) and the
// composition (A_2: whether it was disposed (y) and the state objects read while it composed (v
// records one)).
package O

import kotlinx.coroutines.flow.MutableStateFlow

enum class g0_2 {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork,
}

class RecomposerState {
    @JvmField
    val flow = MutableStateFlow(g0_2.Inactive)

    fun k(state: g0_2) {
        flow.value = state
    }
}

class l0_2 {
    @JvmField
    val b = Any()

    @JvmField
    var c: cc.n0_2? = null

    @JvmField
    var d: Throwable? = null

    @JvmField
    var m: Any? = null

    @JvmField
    val o = RecomposerState()
}

class A_2 {
    @JvmField
    var y = false

    @JvmField
    val reads = HashSet<Any?>()

    fun v(value: Any?) {
        reads.add(value)
    }
}
