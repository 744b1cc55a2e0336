// Stand-in for Material's BadgeKt constants (minified L.u), in dp: the badge radius (a) and the
// horizontal offsets of a badge with content (b) and of a plain one (c) from its anchor's end.
package L

object u_2 {
    @JvmField
    val a = 4f

    @JvmField
    val b = -4f

    @JvmField
    val c = -6f
}
