/*
 * Handles scrolling for one of two RecyclerViews, chosen by the constructor used. The type field
 * picks the branch in each callback, and the three untyped fields are cast back to whatever that
 * constructor stored in them. In slider mode it hands the item the snap helper settles on to
 * PropositionListController.onItemSelected once scrolling stops. In calendar mode it rewrites the
 * header button's text during scrolling and announces that text for accessibility when scrolling
 * stops.
 */
package app.propositions.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.k_2
import com.google.android.material.datepicker.p_2
import com.google.android.material.datepicker.t_2
import com.google.android.material.datepicker.z_2
import recycler.ItemSnapHelper
import java.util.Date
import java.util.Locale

// Serves two lists: type 0 is the proposition slider, type 1 the calendar month list.
class ListScrollListener : RecyclerView.OnScrollListener {
    val type: Int
    val helper: Any
    val target: Any
    val owner: Any

    /**
     * Slider mode: target holds the layout manager the snap helper searches, and owner holds the
     * controller that receives the selection.
     */
    constructor(helper: ItemSnapHelper, layoutManager: LinearLayoutManager, controller: PropositionListController) : super() {
        type = 0
        this.helper = helper
        target = layoutManager
        owner = controller
    }

    /**
     * Calendar mode: owner holds the calendar whose list is read, helper holds the adapter
     * providing the base month, and target holds the header button.
     */
    constructor(materialCalendar: k_2, adapter: t_2, button: MaterialButton) : super() {
        type = 1
        owner = materialCalendar
        helper = adapter
        target = button
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (type) {
            0 -> {
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so selection fires once per settled
                // scroll or fling, not on every frame.
                if (newState == 0) {
                    val view = (helper as ItemSnapHelper).findSnapView(target as LinearLayoutManager)
                    // No snapped view means no selection change. Otherwise the view passed to
                    // recyclerView.J must belong to a PropositionViewHolder, or the cast throws.
                    if (view != null) {
                        val holder = recyclerView.J(view) as PropositionViewHolder
                        (owner as PropositionListController).onItemSelected(holder)
                    }
                }
            }

            else -> {
                if (newState == 0) {
                    recyclerView.announceForAccessibility((target as MaterialButton).getText())
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        when (type) {
            // Slider mode does nothing here and reacts only when scrolling stops.
            1 -> {
                val materialCalendar = owner as k_2
                // The sign of dx picks which of the layout manager's two queries, b1 or c1,
                // supplies the month offset.
                val position =
                    if (dx < 0) {
                        (materialCalendar.u0.getLayoutManager() as LinearLayoutManager).b1()
                    } else {
                        (materialCalendar.u0.getLayoutManager() as LinearLayoutManager).c1()
                    }

                val adapter = helper as t_2
                val calendar = z_2.c(adapter.o.l.l)
                // Field 2 is Calendar.MONTH, so the offset counts months from the adapter's base
                // month. For example, position 3 from a January base gives April.
                calendar.add(2, position)
                materialCalendar.q0 = p_2(calendar)

                val calendar2 = z_2.c(adapter.o.l.l)
                calendar2.add(2, position)
                // Field 5 is Calendar.DAY_OF_MONTH. Pinning it to 1 makes the formatted label
                // depend only on the month and year.
                calendar2.set(5, 1)
                val calendar3 = z_2.c(calendar2)
                calendar3.get(2)
                calendar3.get(1)
                calendar3.getMaximum(7)
                calendar3.getActualMaximum(5)
                calendar3.getTimeInMillis()
                val timeInMillis = calendar3.getTimeInMillis()

                (target as MaterialButton).setText(z_2.b("yMMMM", Locale.getDefault()).format(Date(timeInMillis)))
            }

            else -> {
            }
        }
    }
}
