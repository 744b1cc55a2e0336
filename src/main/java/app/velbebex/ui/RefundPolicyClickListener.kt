/*
 * A click listener that shows the holder's bottom-sheet dialog and forces the sheet fully open.
 */
package app.velbebex.ui

import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.payment.RefundPolicyDialogHolder

class RefundPolicyClickListener(val bottomSheetDialog: RefundPolicyDialogHolder, val kind: Int) :
    View.OnClickListener {
    override fun onClick(p1: View?) {
        when (kind) {
            0 -> openBottomSheetRefundPolicy()
            else -> openBottomSheetRefundPolicy()
        }
    }
    private fun openBottomSheetRefundPolicy() {
        val nonCancelableDialog = bottomSheetDialog.dialog
        // The dialog is shown first so that its design_bottom_sheet view exists. A lookup before
        // this may return null, and the FrameLayout cast would then throw.
        nonCancelableDialog.show()
        val nonCancelableFrameLayout =
            nonCancelableDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val nonCancelableBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(nonCancelableFrameLayout)
        nonCancelableBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
