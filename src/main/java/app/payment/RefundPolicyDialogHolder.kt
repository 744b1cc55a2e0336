package app.payment

import android.content.Context
import android.widget.TextView
import app.sheet.BottomSheetController
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.ralbetia.padamvx.R

/** The bottom sheet that shows the refund policy. */
class RefundPolicyDialogHolder(context: Context) {
    @JvmField
    val dialog = BottomSheetDialog(context)

    init {
        val text = TextView(context)
        text.setText(R.string.refund_policy_title)
        dialog.setContentView(text)
    }

    /** Shown over a screen's [sheet], which comes back collapsed once this one is closed. */
    constructor(context: Context, sheet: BottomSheetController) : this(context) {
        dialog.setOnDismissListener { sheet.notifyCollapsed() }
    }
}
