// Stand-in for Material's DrawerState under its minified name (L.i0): the swipeable state (a) that
// moves the drawer; and DrawerValue (L.j0).
package L

class i0_2(@JvmField val a: material.SwipeableState)

enum class j0_2 { Closed, Open }
