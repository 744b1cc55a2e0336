// Stand-in for Material's BottomSheetDialog, on android.app.Dialog: its content goes into a sheet
// view (id design_bottom_sheet, bottomSheet) that has a BottomSheetBehavior (behavior), with the
// edge-to-edge callback that pads the sheet under the status bar.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

import components.EdgeToEdgeCallback;

public class BottomSheetDialog extends Dialog {
    public FrameLayout bottomSheet;
    public EdgeToEdgeCallback edgeToEdgeCallback;
    private BottomSheetBehavior<?> behavior;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public BottomSheetBehavior<?> getBehavior() {
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.addView(view);
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomSheet = sheet;
        behavior = BottomSheetBehavior.attach(sheet);
        super.setContentView(container);
    }
}
