/*
 * Adapter for the reduction counters. Each bind recomputes a row's count and its allowed maximum
 * from reductions and minimumAmount, then builds a RefundPolicyDialogHolder on the row's counter
 * layout. Both fields are public vars, so callers can replace them and call refresh to redraw.
 */
package adapters

import L1.H_2
import L1.i0_2
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.Discount
import app.model.PassengerDiscount
import io.ralbetia.padamvx.R
import listeners.RequirementListener
import widgets.RefundPolicyDialogHolder

/**
 * The +/- counts of the payment screen's reductions sheet: one row per discount profile of
 * [fares], its name and a counter of the passengers it covers (the count of the line of
 * [reductions] with its id). While [minimumAmount] is above 0 (the passengers not all covered
 * yet), a count may grow up to what is left of [minimumAmount]; at 0 no count grows. Each step is
 * told to [listener] with the profile's id as text.
 */
class PropositionsGroup(
    private val context: Context,
    private val fares: List<Discount>,
    @JvmField var reductions: ArrayList<PassengerDiscount>,
    @JvmField var minimumAmount: Int,
    private val listener: RequirementListener
) : H_2() {

    private class Row(view: android.view.View, val name: TextView, val counter: LinearLayout) : i0_2(view)

    /** Binds the rows again with the current counts and minimum. */
    fun refresh() = d()

    override fun a(): Int = fares.size

    override fun i(parent: RecyclerView, viewType: Int): i0_2 {
        val view = LayoutInflater.from(context).inflate(R.layout.item_requirement_card, parent, false)
        return Row(view, view.findViewById<TextView>(R.id.title)!!, view.findViewById<LinearLayout>(R.id.viewPlusOrMinusRequirement)!!)
    }

    override fun g(holder: i0_2, position: Int) {
        val row = holder as Row
        val fare = fares[position]
        // The first line with this profile's id wins, and no matching line means a count of 0.
        val count = reductions.firstOrNull { it.discountProfileId == fare.id }?.passengersNumber ?: 0
        // The number of passengers still uncovered, never below 0. Example: minimumAmount 3 with
        // counts 1 and 1 leaves 1, so each of those rows may reach 2, and a row with no line may
        // reach 1.
        val left = (minimumAmount - reductions.sumOf { it.passengersNumber }).coerceAtLeast(0)
        row.name.text = fare.name
        // count + left is the row's highest allowed count. fare.id is passed as text so the
        // listener can tell rows apart.
        RefundPolicyDialogHolder(context, row.counter, 0, count + left, count, fare.id.toString(), listener)
    }
}
