// Stand-in for Compose's TextDelegate as a text field measures with it: its font size in sp (b),
// the screen density (g) and its typeface (h).
package J

import android.graphics.Typeface

class TextDelegate(@JvmField val b: Float, @JvmField val g: Float, @JvmField val h: Typeface?)
