// Stand-in for Compose's Dp and Density: a length in density-independent pixels, equal by value as
// Compose's is, and the scope that turns it into pixels and pixels back into it.
package androidx.compose.ui.unit

/**
 * A data class, where Compose's Dp is a Float value class with arithmetic operators.
 */
data class Dp(@JvmField val value: Float)

interface Density {
    val density: Float

    fun Dp.toPx(): Float = value * density

    /** Pixels to dp, as the code calls Compose's Int.toDp(). */
    fun toDp(px: Int): Float = px / density

    /** Dp to whole pixels, as the code calls Compose's Dp.roundToPx(). */
    fun roundToPx(dp: Float): Int = Math.round(dp * density)

    // Added for app.api.MultiCaseLambda: roundToPx under its minified name.
    fun K(dp: Float): Int = roundToPx(dp)

    // Added for app.shared.helpers.DialogUtils: TextUnit.toPx of a length in sp (Y) and Float.toSp
    // of pixels (s), under their minified names; the font scale is 1.
    fun Y(textUnit: Long): Float = Float.fromBits(textUnit.toInt()) * density

    fun s(px: Float): Long = (1L shl 32) or ((px / density).toBits().toLong() and 0xFFFFFFFFL)
}

/** Compose's Density(density, fontScale); nothing here reads the font scale. */
@JvmOverloads
fun Density(density: Float, @Suppress("UNUSED_PARAMETER") fontScale: Float = 1f): Density =
    object : Density {
        override val density: Float = density
    }

// Added for app.util.ViewExtensions: Compose's Int.dp.
val Int.dp: Dp
    get() = Dp(toFloat())
