/*
 * Restyles a text view to the app's body text appearance without losing a button's own label
 * colours.
 */
package extensions

import android.widget.Button
import android.widget.TextView
import io.ralbetia.padamvx.R

/** Gives the text, or a button's label, the app's body text appearance; a button keeps its label's colour, which reads on it. */
fun TextView.applyStyle() {
    // Read before the new appearance replaces them.
    val colors = textColors
    setTextAppearance(R.style.PUI2TextviewText)
    if (this is Button) setTextColor(colors)
}
