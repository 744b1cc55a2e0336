/*
 * Turns a list into RecyclerView rows for the service information screen. The constructor's kind
 * picks one layout and one item class for the whole list, not per row. g stores each item's key as
 * the row's tag. A tap passes the row view to ServiceInfoFragment.onItemClicked, which can read
 * the tag to tell rows apart.
 */
package items

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import L1.H_2
import L1.i0_2
import androidx.recyclerview.widget.RecyclerView
import io.ralbetia.padamvx.R
import ui.serviceinfo.ServiceInfoFragment

/**
 * Rows of the service information screen: kind 0 shows [ServiceInfoListItem]s, kind 1 the
 * [LegalTermsListItem] links. Each row carries its item's key as tag, and a tap hands the row to
 * the fragment's onItemClicked.
 */
class ServiceInfoAdapter(
    val activity: Activity,
    val fragment: ServiceInfoFragment,
    val items: List<Any>,
    val kind: Int
) : H_2() {

    class RowHolder(view: View) : i0_2(view)

    override fun a(): Int = items.size

    override fun i(parent: RecyclerView, viewType: Int): i0_2 {
        // viewType is not consulted; an item of the other class would fail the cast in g.
        val layout = if (kind == 0) R.layout.item_service_info else R.layout.item_legal_terms
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return RowHolder(LayoutInflater.from(activity).inflate(layout, parent, false))
    }

    override fun g(holder: i0_2, position: Int) {
        val row = holder.l
        if (kind == 0) {
            val item = items[position] as ServiceInfoListItem
            row.tag = item.key
            row.findViewById<TextView>(R.id.service_info_item_title)!!.text = item.title
            row.findViewById<ImageView>(R.id.service_info_item_icon)!!.setImageDrawable(item.icon)
        } else {
            val item = items[position] as LegalTermsListItem
            row.tag = item.key
            (row as TextView).text = item.title
        }
        // The listener is set on every bind, so a recycled row reports its current tag.
        row.setOnClickListener { fragment.onItemClicked(it) }
    }
}
