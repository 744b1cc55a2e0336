// Stand-in for R8's enum-unboxing shared utility: the values of an enum unboxed to ints, 1 to n.
package y

object h_2 {
    @JvmStatic
    fun g(count: Int): IntArray = IntArray(count) { it + 1 }

    // Added for app.shared.helpers.DialogUtils: the ordinal of an enum value unboxed to an int.
    @JvmStatic
    fun e(value: Int): Int = value - 1
}
