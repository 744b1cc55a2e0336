/*
 * Small helpers the screen tests use to find views by id, type into fields, read what a screen or
 * dialog shows, find a view by its text, and reach the last dialog or toast. They fail fast with
 * !! wherever a view must exist. openFromDrawer opens MainActivity through AppHarness and taps a
 * drawer row. delivered round-trips an intent through a Parcel, as it would be when handed to
 * another screen.
 */
package io.ralbetia.padamvx

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MenuRoute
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
    // Button and EditText are TextViews too, so a field's typed text and a button's word are
    // included, while an empty text gives nothing.
    this is TextView -> listOfNotNull(text.toString().ifEmpty { null })
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The first view under [view] showing [text]. */
fun View.labelled(text: String): View? = if (this is TextView && this.text.toString() == text) this
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).labelled(text) } }

/** The dialog shown last, while it shows. */
fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

/**
 * Reads from the dialog's decor view, so its title, message and buttons come out in view order.
 */
fun Dialog.texts() = window!!.decorView.texts()

/**
 * The button is found by its exact word, and a missing one fails on the !!.
 */
fun Dialog.press(label: String) = window!!.decorView.labelled(label)!!.performClick()

/** The text of the last toast, or the texts of its own view. */
fun lastToast(): String? = ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast()?.view?.texts()?.joinToString(" ")

/** Opens the main screen and taps its drawer row for [route]. */
fun AppHarness.openFromDrawer(route: MenuRoute): MainActivity {
    val main = open(MainActivity::class.java)
    // The row tapped is the child at the route's index in menuNodes, so every row up to that index
    // must be laid out.
    main.findViewById<RecyclerView>(R.id.recyclerviewMenu)!!.getChildAt(main.menuNodes.indexOf(route)).performClick()
    settle()
    return main
}

/** [this] as the system hands it to the screen it starts: written to a parcel and read back. */
fun Intent.delivered(): Intent {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    // The parcel is rewound so that reading starts at what was written.
    parcel.setDataPosition(0)
    // The parcel is recycled only after the copy has been read.
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}
