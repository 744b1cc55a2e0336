// Stand-in for Material's BottomSheetDialog, on the AppCompatDialog stand-in (i.AppDialog): its
// content goes into a sheet view (id design_bottom_sheet, bottomSheet) that has a
// BottomSheetBehavior, made once by ensureBehavior (ensureContainerAndBehavior), with the
// edge-to-edge callback that pads the sheet under the status bar.
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

import components.EdgeToEdgeCallback;
import i.AppDialog;

public class BottomSheetDialog extends AppDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    public FrameLayout bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void ensureBehavior() {
        if (bottomSheet == null) {
            // A plain FrameLayout takes the place of Material's inflated CoordinatorLayout
            // container, and nothing here sets edgeToEdgeCallback.
            FrameLayout container = new FrameLayout(getContext());
            bottomSheet = new FrameLayout(getContext());
            bottomSheet.setId(R.id.design_bottom_sheet);
            container.addView(bottomSheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // No callback is added, so hiding the sheet does not cancel the dialog as in Material.
            BottomSheetBehavior.attach(bottomSheet);
            behavior = BottomSheetBehavior.from(bottomSheet);
            super.setContentView(container);
        }
    }

    /** The behavior of the sheet, made with the first content view. */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        ensureBehavior();
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        ensureBehavior();
        bottomSheet.removeAllViews();
        bottomSheet.addView(view);
    }
}
