// Stand-in for Material's DrawerState under its minified name (L.i0): the swipeable state (a) that
// moves the drawer, whose e is the value the drawer rests at, made from the value it starts at and
// the check a move must pass; DrawerValue (L.j0); and the block that closes a drawer on a scope (L.b0).
package L

class i0_2(@JvmField val a: material.SwipeableState) {
    constructor(initialValue: j0_2, confirmStateChange: (j0_2) -> Boolean) : this(material.SwipeableState(confirmStateChange)) {
        a.e.value = initialValue
    }
}

enum class j0_2 { Closed, Open }

class b0_2(private val drawerState: i0_2, continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // Closes at once, unlike Material's DrawerState.close, which animates the drawer shut.
        drawerState.a.e.value = j0_2.Closed
        return Unit
    }
}
