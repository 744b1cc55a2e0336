// Stand-in for Material's BottomSheetDialog, on the AppCompatDialog stand-in (i.AppDialog): its
// content goes into a sheet view (id design_bottom_sheet) that has a BottomSheetBehavior, made once
// by ensureBehavior (ensureContainerAndBehavior).
package com.google.android.material.bottomsheet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

import i.AppDialog;

public class BottomSheetDialog extends AppDialog {
    public BottomSheetBehavior<FrameLayout> behavior;
    private FrameLayout sheet;

    public BottomSheetDialog(Context context) {
        super(context);
    }

    public void ensureBehavior() {
        if (sheet == null) {
            FrameLayout container = new FrameLayout(getContext());
            sheet = new FrameLayout(getContext());
            sheet.setId(R.id.design_bottom_sheet);
            container.addView(sheet, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            BottomSheetBehavior.attach(sheet);
            behavior = BottomSheetBehavior.from(sheet);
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
        sheet.removeAllViews();
        sheet.addView(view);
    }
}
