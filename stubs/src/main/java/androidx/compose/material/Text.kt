// Stand-in for Material's Text as Kotlin code calls it: the text emitted through the host composer
// (widgets.TextComposables).
package androidx.compose.material

import runtime.Composer
import widgets.TextComposables

/**
 * Takes only text; Material's Text has many more parameters.
 */
fun Text(text: String) {
    TextComposables.Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 1, true, Int.MAX_VALUE, 1, null,
        null, Composer.current(), 0, 0, 0)
}
