// Stand-in for Compose's Color: an sRGB colour packed with its ARGB int in the high 32 bits of a
// long, as Compose packs it; an instance wraps one such value.
package graphics

open class ColorValue(@JvmField val value: Long) {
    // Added for app.util.ViewExtensions: Color.copy(alpha = …) as Kotlin code calls it.
    fun copy(alpha: Float): ColorValue = ColorValue(withAlpha(value, alpha))

    override fun equals(other: Any?): Boolean = other is ColorValue && other.value == value

    override fun hashCode(): Int = value.hashCode()

    companion object {
        @JvmField
        val BLACK: Long = fromArgb(0xff000000.toInt())

        // Added for app.node.SwitchLambda: Color.convert(colorSpace). Colours here are all packed
        // sRGB, so the colour comes back as it is.
        @JvmStatic
        fun convert(color: Long, space: colorspace.ColorSpaceRef): Long = color

        // Added for app.bottomsheet.SetNavigationBarColorCoroutine: AndroidX's default dark scrim
        // (0x801b1b1b), behind light system bar icons.
        @JvmField
        val DEFAULT_SCRIM: Long = fromArgb(0x801b1b1b.toInt())

        @JvmStatic
        fun fromArgb(argb: Int): Long = argb.toLong() shl 32

        /** The same colour with [alpha] (0 to 1). */
        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long {
            val argb = ColorConversions.toArgb(color)
            val a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f)
            return fromArgb((a shl 24) or (argb and 0x00FFFFFF))
        }

        // Added for app.chip.ChipStyleTheme: Color.Unspecified, which Compose packs as 0x10 (no ARGB
        // value, so it converts to transparent).
        const val unspecified: Long = 16L

        // Added for app.billing.ActivityNavigator: Color.Unspecified under the name it reads.
        const val UNSPECIFIED: Long = unspecified

        // Added for app.util.ViewExtensions: Color.Unspecified as Kotlin code reads it, a colour.
        @JvmField
        val Unspecified = ColorValue(unspecified)
    }
}
