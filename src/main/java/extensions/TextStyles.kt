package extensions

import android.widget.TextView
import io.ralbetia.padamvx.R

/** Gives the text, or a button's label, the app's body text appearance. */
fun TextView.applyStyle() {
    setTextAppearance(R.style.PUI2TextviewText)
}
