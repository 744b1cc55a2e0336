// Compose's Constraints value class boxed (minified L0.a): its packed value (a); and LayoutDirection
// (minified L0.j), which is units.Direction.
package L0

class a_2(@JvmField val a: Long)

typealias j = units.Direction
