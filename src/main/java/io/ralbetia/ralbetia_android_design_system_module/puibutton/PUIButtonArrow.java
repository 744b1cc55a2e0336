/*
 * Sets up a p_2 button that can show a tinted arrow after its text. The constructor reads two
 * PUIButtonArrow attributes, a color at index 0 and a show-arrow flag at index 1, and builds the
 * arrow only when the flag is true. It then places arrowDrawable in the end slot and sets a fixed
 * gap between the text and the drawable.
 */
package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

import attrs.Styleables;

import m.d_2;

import o.p_2;

public final class PUIButtonArrow extends p_2 {
    /**
     * Is set only when the show-arrow attribute is true. Otherwise it stays null, and the
     * right-hand drawable slot is cleared.
     */
    public Drawable arrowDrawable;

    public PUIButtonArrow(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951994), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.PUIButtonArrow, 0, 0);
            // An absent attribute counts as false. The color falls back to a fixed color resource
            // when index 0 is unset.
            boolean showArrow = typedArray.getBoolean(1, false);
            int color = typedArray.getColor(0, getContext().getColor(2131034187));
            if (showArrow) {
                Context viewContext = getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "context");
                Drawable drawable = viewContext.getDrawable(2131166043);
                Intrinsics.checkNotNull(drawable);
                Drawable mutated = drawable.mutate();
                Intrinsics.checkNotNullExpressionValue(mutated, "{\n                wrapped.mutate()\n            }");
                viewContext.getColor(2131034187);
                mutated.setTint(viewContext.getColor(2131034187));
                this.arrowDrawable = drawable;
                // This last tint uses the color read from the attributes, so that color is the
                // tint the stored arrow ends up with.
                this.arrowDrawable.setTint(color);
            }
            // The intrinsic-bounds call gives the drawable its natural size. setCompoundDrawables
            // then keeps those bounds, so the arrow is not drawn with zero size.
            setCompoundDrawablesWithIntrinsicBounds(null, null, this.arrowDrawable, null);
            setCompoundDrawables(null, null, this.arrowDrawable, null);
            setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099659));
        }
    }
}
