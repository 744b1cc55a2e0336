// Stand-in for Compose's Dp and Density: a length in density-independent pixels, and the scope
// that turns it into pixels.
package androidx.compose.ui.unit

class Dp(val value: Float)

interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density
}

fun Density(density: Float): Density =
    object : Density {
        override val density: Float = density
    }
