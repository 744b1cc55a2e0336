// Stand-in for Compose's TextSelectionColors: the colour of the selection handles and of the
// selected text's background.
package selection

import graphics.ColorValue

data class SelectionColors(val handleColor: ColorValue, val backgroundColor: ColorValue)
