// Stand-in for Material's BottomSheetDialog.EdgeToEdgeCallback: as the sheet's state changes, a
// sheet reaching under the status bar is padded down by the part of the top inset it covers.
package components;

import android.view.View;
import android.view.Window;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import insets.WindowInsetsInfo;

public class EdgeToEdgeCallback extends BottomSheetBehavior.BottomSheetCallback {
    private final View bottomSheet;
    private final WindowInsetsInfo insets;

    public EdgeToEdgeCallback(View bottomSheet, WindowInsetsInfo insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    /** The dialog's window; its status bar is left as it is. */
    public void setWindow(Window window) {
    }

    @Override
    public void onStateChanged(View sheet, int newState) {
        // The padding is set only on state changes here, while Material's callback also sets it
        // from onSlide as the sheet moves.
        int covered = Math.max(0, insets.top() - bottomSheet.getTop());
        bottomSheet.setPadding(bottomSheet.getPaddingLeft(), covered, bottomSheet.getPaddingRight(), bottomSheet.getPaddingBottom());
    }
}
