package extensions

import android.view.View
import views.ViewUtils

/** What the view shows as its label, the text tracked for a click on it. */
fun View.textOf(): String = ViewUtils.label(this)
