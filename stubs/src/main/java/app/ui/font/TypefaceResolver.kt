// Stand-in for Compose's FontFamily.Resolver: the typeface of a family at a weight, style and
// synthesis, as a state that holds it (immutable once it can't change).
package app.ui.font

import androidx.compose.runtime.State
import font.FontFamily
import font.FontWeight

fun interface TypefaceResolver {
    fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): State<Any>
}
