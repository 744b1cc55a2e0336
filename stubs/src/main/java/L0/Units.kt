// Compose's Density (L0.b) and the TextUnit helpers (L0.k, L0.l) under their minified names: b_2 is
// androidx.compose.ui.unit.Density; k_2 a boxed TextUnit (a, packed: its unit type in bits 32 and
// up, its value a float in the low half) whose type (b) and value (c) are read; l_2.a tells two
// unit types equal.
package L0

typealias b_2 = androidx.compose.ui.unit.Density

class k_2(@JvmField val a: Long) {
    companion object {
        @JvmStatic
        fun b(packed: Long): Long = packed and 0xFF00000000L

        @JvmStatic
        fun c(packed: Long): Float = Float.fromBits(packed.toInt())
    }
}

object l_2 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
