package io.ralbetia.padamvx

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** How the job tests read and touch the screens' views. */
fun <V : View> View.find(id: Int): V = findViewById<V>(id)!!

fun <V : View> Activity.find(id: Int): V = findViewById<V>(id)!!

fun View.type(id: Int, text: String) = find<EditText>(id).setText(text)

fun Activity.type(id: Int, text: String) = find<EditText>(id).setText(text)

fun Activity.press(id: Int) = find<View>(id).performClick()

/** Row [position] of the list [id]. */
fun Activity.row(id: Int, position: Int): View = find<ViewGroup>(id).getChildAt(position)

/** The texts shown under [view], in order: empty ones and views not shown left out. */
fun View.texts(): List<String> = when {
    visibility != View.VISIBLE -> emptyList()
    this is TextView -> listOfNotNull(text.toString().ifEmpty { null })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first view under [view] showing [text]. */
fun View.labelled(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).labelled(text) } }

/** The dialog shown last, while it shows. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

fun Dialog.texts() = window!!.decorView.texts()

fun Dialog.press(label: String) = window!!.decorView.labelled(label)!!.performClick()

/** The text of the last toast, or the texts of its own view. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.texts()?.joinToString(" ")
