/*
 * Lists a map's scores as rows of a label and stars. The entries are copied to a list once, so
 * each position keeps the same entry.
 */
package adapters

import L1.H_2
import L1.i0_2
import android.content.Context
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The scores of a rated ride (kind 0, the recap): one row per rated item, its label and its
 * stars, in the map's order.
 */
class RatingAdapter(private val context: Context, scores: Map<String, Int>, val kind: Int) : H_2() {
    private val rows = scores.entries.toList()

    private class Row(val view: LinearLayout, val label: TextView, val stars: RatingBar) : i0_2(view)

    override fun a(): Int = rows.size

    override fun i(parent: RecyclerView, viewType: Int): i0_2 {
        // Rows are built in code, not inflated. LinearLayout's default horizontal orientation puts
        // the stars beside the label.
        val view = LinearLayout(context)
        val label = TextView(context)
        val stars = RatingBar(context)
        // Indicator mode shows the score without letting the user change it.
        stars.setIsIndicator(true)
        stars.numStars = 5
        view.addView(label)
        view.addView(stars)
        return Row(view, label, stars)
    }

    override fun g(holder: i0_2, position: Int) {
        val row = holder as Row
        row.label.text = rows[position].key
        row.stars.rating = rows[position].value.toFloat()
    }
}
