// Stand-in for Material's BottomSheetDialog, on android.app.Dialog: its content goes into a sheet
// view (id design_bottom_sheet) that has a BottomSheetBehavior.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
    }

    private BottomSheetBehavior<FrameLayout> behavior;

    /** The behavior of the sheet, made with the first content view. */
    public BottomSheetBehavior<FrameLayout> getBehavior() {
        if (behavior == null) {
            setContentView(new FrameLayout(getContext()));
        }
        return behavior;
    }

    @Override
    public void setContentView(View view) {
        FrameLayout container = new FrameLayout(getContext());
        FrameLayout sheet = new FrameLayout(getContext());
        sheet.setId(R.id.design_bottom_sheet);
        sheet.addView(view);
        container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        BottomSheetBehavior.attach(sheet);
        behavior = BottomSheetBehavior.from(sheet);
        super.setContentView(container);
    }
}
