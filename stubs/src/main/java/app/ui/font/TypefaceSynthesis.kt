// Stand-in for Compose's FontSynthesis value class: which of weight and style may be synthesized
// (0 none, 1 weight, 2 style, 3 all).
package app.ui.font

class TypefaceSynthesis(@JvmField val value: Int)
