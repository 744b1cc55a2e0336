/*
 * AppCompatTextView that can show one tinted icon at its start, chosen by an integer XML
 * attribute. The attribute is mapped through BookingRatingViewHolder.lookup(3). Each of three
 * results loads a different drawable, tints it with the same color and puts it in the start slot
 * with the same padding. Any other result leaves the view without an icon.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import runtime.TypeChecks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import attrs.Styleables;

import m.d_2;

import y.BookingRatingViewHolder;

public final class PUITextviewRideParams extends AppCompatTextView {
    public PUITextviewRideParams(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131952019), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // Without XML attributes, such as when built from code, no icon is ever set.
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.PUITextviewRideParams, 0, 0);
            // The raw attribute (default 0) indexes the array from lookup(3), and the element
            // picks the branch. For example, if the attribute is 2, then lookup(3)[2] is used. An
            // index past the array's end throws ArrayIndexOutOfBoundsException.
            int iconType = BookingRatingViewHolder.lookup(3)[typedArray.getInt(0, 0)];
            if (iconType == 1) {
                Context themedContext = getContext();
                TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                int tintRes = 2131034187;
                // getDrawable can return null; checkNotNull then throws, so a missing icon fails
                // construction instead of showing nothing.
                Drawable icon = themedContext.getDrawable(2131165992);
                TypeChecks.checkNotNull(icon);
                // mutate gives this drawable its own state, so the tint below does not change
                // other views that load the same resource.
                Drawable wrapped = icon.mutate();
                TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                themedContext.getColor(tintRes);
                wrapped.setTint(themedContext.getColor(tintRes));
                // setCompoundDrawables draws with the drawable's existing bounds, so they are set
                // to the intrinsic size here; without this the icon would have empty bounds.
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                setCompoundDrawables(icon, null, null, null);
                // The gap between icon and text comes from one dimension resource, and all three
                // branches use the same one.
                setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099806));
            } else if (iconType == 2) {
                Context themedContext = getContext();
                TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                int tintRes = 2131034187;
                Drawable icon = themedContext.getDrawable(2131165775);
                TypeChecks.checkNotNull(icon);
                Drawable wrapped = icon.mutate();
                TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                themedContext.getColor(tintRes);
                wrapped.setTint(themedContext.getColor(tintRes));
                // This call sizes the icon to its intrinsic bounds, so the following
                // setCompoundDrawables call reuses those bounds.
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                setCompoundDrawables(icon, null, null, null);
                setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099806));
            } else if (iconType == 3) {
                Context themedContext = getContext();
                TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                int tintRes = 2131034187;
                Drawable icon = themedContext.getDrawable(2131165639);
                TypeChecks.checkNotNull(icon);
                Drawable wrapped = icon.mutate();
                TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                themedContext.getColor(tintRes);
                wrapped.setTint(themedContext.getColor(tintRes));
                setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                setCompoundDrawables(icon, null, null, null);
                setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099806));
            }
        }
    }
}
