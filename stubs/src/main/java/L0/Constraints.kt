// Compose's Constraints value class boxed (minified L0.a): its packed value (a); the IntOffset value
// class boxed (minified L0.g): its packed x and y (a); the IntSize value class boxed (minified
// L0.i): its packed width and height (a); and LayoutDirection (minified L0.j), which is
// units.Direction.
package L0

class a_2(@JvmField val a: Long)

class g(@JvmField val a: Long)

class i_2(@JvmField val a: Long)

typealias j = units.Direction
