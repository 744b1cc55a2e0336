/*
 * Builds a bottom sheet dialog that shows refund rules. Init inflates the sheet, fills its list
 * from the territory current at construction, wires the accept button to a ClickDispatcher that
 * holds this holder, and sets the sheet as the dialog's content.
 */
package app.payment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.sheet.BottomSheetController
import app.territory.TerritoryManager
import app.ui.clicks.ClickDispatcher
import app.velbebex.ui.TripAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.ralbetia.padamvx.R

/**
 * The bottom sheet that shows the refund policy: the current territory's refund rules, and the
 * button that closes it and records that the policy was accepted (ClickDispatcher kind 6).
 */
class RefundPolicyDialogHolder(context: Context) {
    @JvmField
    val dialog = BottomSheetDialog(context)

    init {
        val sheet = LayoutInflater.from(context).inflate(R.layout.sheet_refund_policy, null)
        // The layout must contain both views; a missing one throws here.
        val rules = sheet.findViewById<RecyclerView>(R.id.refund_policy_rules)!!
        rules.setLayoutManager(LinearLayoutManager(context))
        // The table is read once, so a later territory change is not shown while this holder
        // lives.
        rules.setAdapter(TripAdapter(context, TerritoryManager.currentTerritory.refundTable, 0))
        sheet.findViewById<View>(R.id.refund_policy_accept)!!.setOnClickListener(ClickDispatcher(6, this))
        dialog.setContentView(sheet)
    }

    /** Shown over a screen's [sheet], which comes back collapsed once this one is closed. */
    constructor(context: Context, sheet: BottomSheetController) : this(context) {
        // This runs after init and fires on any dismissal, not only on the accept button.
        dialog.setOnDismissListener { sheet.notifyCollapsed() }
    }
}
