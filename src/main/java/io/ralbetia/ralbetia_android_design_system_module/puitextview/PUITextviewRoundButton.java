/*
 * TextView built on a d_2 with a fixed resource id that requires a non-null attribute set. At
 * construction it passes one fixed palette color to setAccessibleColor. That method replaces the
 * text color with ActivityNavigator.contrastingColor only when the color is one of four palette
 * colors.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import runtime.TypeChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedHashMap;

import m.d_2;

import app.billing.ActivityNavigator;

public final class PUITextviewRoundButton extends TextView {
    public PUITextviewRoundButton(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131952020), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        // Unlike most sibling views, a null attribute set is rejected, so this view cannot be
        // built from code with null attributes.
        TypeChecks.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap();
        setAccessibleColor(getContext().getColor(2131034181));
    }

    private final void setAccessibleColor(int color) {
        // The check compares resolved ARGB ints, not resource ids, so any resource that resolves
        // to the same value also matches. Colors outside the four leave the themed text color
        // untouched.
        if (color == getContext().getColor(2131034180) || color == getContext().getColor(2131034181) || color == getContext().getColor(2131034183) || color == getContext().getColor(2131034182)) {
            setTextColor(ActivityNavigator.contrastingColor(color));
        }
    }
}
