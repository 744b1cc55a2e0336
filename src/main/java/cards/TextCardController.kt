package cards

import androidx.viewbinding.ViewBinding

/** A text card whose full text unfolds when it is clicked. */
class TextCardController(@JvmField val binding: ViewBinding, @JvmField val expander: ViewExpander)
