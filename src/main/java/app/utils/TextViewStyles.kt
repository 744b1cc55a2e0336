/*
 * Extensions that change a TextView in place: its text colour, taken from a colour resource, and
 * its accessibility heading flag.
 */
package app.utils

import android.widget.TextView

/** Colours the text with the colour resource colorRes. */
fun TextView.applyStyle(colorRes: Int) {
    setTextColor(context.getColor(colorRes))
}

/** Tells accessibility services that this text heads the content after it. */
fun TextView.markAsHeading() {
    isAccessibilityHeading = true
}
