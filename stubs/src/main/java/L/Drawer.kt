// Stand-in for Material's DrawerState under its minified name (L.i0): the swipeable state (a) that
// moves the drawer, made from the value it starts at and the check a move must pass, and its
// current value; DrawerValue (L.j0); and the block that closes a drawer on a scope (L.b0).
package L

import androidx.compose.runtime.mutableStateOf

class i0_2(@JvmField val a: material.SwipeableState) {
    @JvmField
    val value = mutableStateOf(j0_2.Closed)

    constructor(initialValue: j0_2, confirmStateChange: (j0_2) -> Boolean) : this(material.SwipeableState(confirmStateChange)) {
        value.value = initialValue
    }
}

enum class j0_2 { Closed, Open }

class b0_2(private val drawerState: i0_2, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        drawerState.value.value = j0_2.Closed
        return Unit
    }
}
