package app.payment

import android.content.Context
import android.widget.TextView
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
}
