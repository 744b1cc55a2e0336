// Stand-ins for Compose foundation's layout modifier nodes under their minified names, as far as
// what they place with: OffsetNode (C.O: x m and y n in dp, o whether x follows the layout
// direction), OffsetPxNode (C.P: m gives the offset, an L0.g, in a density), the second offset
// node (C.Q: m, n in dp, q whether x follows the layout direction) and PaddingValuesModifier (C.T:
// its padding m); Row and Column's RowColumnMeasurementHelper (C.W: orientation a, 1 horizontal;
// default cross-axis alignment d; measurables e and their placeables f; b a placeable's cross-axis
// size), its result (C.V: cross-axis size a, start index b, main-axis positions c, end index d) and
// RowColumnParentData (C.X: a child's own cross-axis alignment c); and the DisposableEffect results
// the shrinker gathered in C.h0 (kind 5 NavHost's entries, 6 a fragment container's fragment, 8 a
// bank account launcher: the value a, the owner b; nothing here runs their disposal).
package C

import r0.LayoutPlaceable

class O_2(@JvmField val m: Float, @JvmField val n: Float, @JvmField val o: Boolean)

class P_2(@JvmField val m: (Any?) -> Any?)

class Q_2(@JvmField val m: Float, @JvmField val n: Float, @JvmField val q: Boolean)

class T_2(@JvmField val m: layout.Padding)

class W_2(
    @JvmField val a: Int,
    @JvmField val d: G1.a_2,
    @JvmField val e: List<*>,
    @JvmField val f: Array<LayoutPlaceable?>,
) {
    fun b(placeable: LayoutPlaceable): Int = if (a == 1) placeable.height else placeable.width
}

class V_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: IntArray, @JvmField val d: Int)

class X_2(@JvmField val c: G1.a_2?)

class h0_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val b: Any?)
