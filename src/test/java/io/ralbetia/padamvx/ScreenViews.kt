package io.ralbetia.padamvx

import android.content.Intent
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.navigation.MenuRoute

/** The texts [this] shows, its own or its children's in order. */
fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** Opens the main screen and taps its drawer row for [route]. */
fun AppHarness.openFromDrawer(route: MenuRoute): MainActivity {
    val main = open(MainActivity::class.java)
    main.findViewById<RecyclerView>(R.id.recyclerviewMenu)!!.getChildAt(main.menuNodes.indexOf(route)).performClick()
    settle()
    return main
}

/** [this] as the system hands it to the screen it starts: written to a parcel and read back. */
fun Intent.delivered(): Intent {
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).also { parcel.recycle() }
}
