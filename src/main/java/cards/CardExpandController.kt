package cards

import androidx.viewbinding.ViewBinding

/** A card whose body unfolds when its header is clicked. */
class CardExpandController(@JvmField val binding: ViewBinding, @JvmField val expander: ViewExpander)
