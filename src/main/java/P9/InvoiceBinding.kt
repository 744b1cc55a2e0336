/*
 * Holds the views of the invoice layout, looked up once by id, so callers read fields instead of
 * searching the view tree. inflate builds the layout, attaches it if asked, and wraps the root and
 * its four children.
 */
package P9

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import io.ralbetia.padamvx.R

/** The invoice card: the booking's information, its total and its discount and flat fare lines. */
class InvoiceBinding(
    private val rootView: LinearLayout,
    @JvmField val blockInvoiceInformations: LinearLayout,
    @JvmField val tvInvoiceTotal: TextView,
    @JvmField val recyclerInvoiceDiscounts: RecyclerView,
    @JvmField val recyclerInvoiceFlatFares: RecyclerView
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): InvoiceBinding {
            // Inflating unattached and then calling addView lets one path serve both modes. With
            // attachToParent true but a null parent, the root is returned unattached.
            val root = inflater.inflate(R.layout.view_invoice, parent, false) as LinearLayout
            if (attachToParent) parent?.addView(root)
            // Each !! throws if the layout lacks that id.
            return InvoiceBinding(root, root.findViewById<LinearLayout>(R.id.blockInvoiceInformations)!!,
                root.findViewById<TextView>(R.id.tvInvoiceTotal)!!, root.findViewById<RecyclerView>(R.id.recyclerInvoiceDiscounts)!!,
                root.findViewById<RecyclerView>(R.id.recyclerInvoiceFlatFares)!!)
        }
    }
}
