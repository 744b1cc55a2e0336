// Stand-in for Compose's LocalTextSelectionColors: the selection colours text fields and selectable
// text draw with.
package selection

import graphics.ColorValue
import runtime.ComposeScope

object SelectionColorLocals {
    @JvmField
    val local = ComposeScope {
        SelectionColors(ColorValue(ColorValue.fromArgb(0xff4286f4.toInt())), ColorValue(ColorValue.fromArgb(0x664286f4)))
    }
}
