/*
 * Checks that RefundPolicyClickListener, of kind 0 or 1, shows the holder's dialog on click with
 * its bottom sheet fully expanded. Each kind gets a new holder, so a dialog shown by one kind
 * can't satisfy the other's check. The click is passed null, so it must work without a clicked
 * view.
 */
package app.velbebex.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import app.payment.RefundPolicyDialogHolder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RefundPolicyClickListenerTest {
    @Test
    public void bothKindsOpenTheRefundPolicySheetFullyExpanded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        for (int kind = 0; kind < 2; kind++) {
            RefundPolicyDialogHolder holder = new RefundPolicyDialogHolder(activity);
            new RefundPolicyClickListener(holder, kind).onClick(null);
            assertTrue(holder.dialog.isShowing());
            // The Material bottom sheet container is found by its library id so its behavior's
            // state can be read.
            View sheet = holder.dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
            assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).getState());
        }
    }
}
