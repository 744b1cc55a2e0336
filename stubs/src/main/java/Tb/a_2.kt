// Stand-in for Kotlin's kotlin.math helpers under their minified name (Tb.a): R is Float.roundToInt, Q Double.roundToInt.
package Tb

import kotlin.math.roundToInt

object a_2 {
    @JvmStatic
    fun R(value: Float): Int = value.roundToInt()

    @JvmStatic
    fun Q(value: Double): Int = value.roundToInt()
}
