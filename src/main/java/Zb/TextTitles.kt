/*
 * Makes a TextView bold while keeping its current typeface family.
 */
package Zb

import android.graphics.Typeface
import android.widget.TextView

/** Sets the text in bold, as the titles of a screen's sections are. */
fun TextView.formatTitle() {
    setTypeface(typeface, Typeface.BOLD)
}
