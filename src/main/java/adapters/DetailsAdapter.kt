package adapters

import L1.H_2
import L1.i0_2
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.RouteLeg

/**
 * The rows of a trip's details: its tags (kind 3, a map of tags: one row per tag) or its legs
 * (kind 4: one row per leg, its mode and line).
 */
class DetailsAdapter(private val context: Context, items: Any, val kind: Int) : H_2() {
    private val rows: List<Any?> = if (items is Map<*, *>) items.values.toList() else (items as List<*>)

    private class Row(val text: TextView) : i0_2(text)

    override fun a(): Int = rows.size

    override fun i(parent: RecyclerView, viewType: Int): i0_2 = Row(TextView(context))

    override fun g(holder: i0_2, position: Int) {
        val item = rows[position]
        (holder as Row).text.text = if (item is RouteLeg) "${item.mode.name} ${item.line.code}".trim() else item.toString()
    }
}
