/*
 * AppCompatTextView with optional start and end icons, at fixed pixel sizes of 50 and 35. Each
 * icon setter replaces all four compound drawables, which clears the other slots. So the
 * constructor sets the start icon, saves it, sets the end icon and then puts both back together.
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

public final class PUITextviewSearchType extends AppCompatTextView {
    public PUITextviewSearchType(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131952025), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.PUITextviewSearchType, 0, 0);
            // Attribute index 1 holds the start icon resource; -1 means it is absent.
            setStartIcon(typedArray.getResourceId(1, -1));
            // This is saved now because setEndIcon below clears the start slot.
            Drawable startIcon = getCompoundDrawables()[0];
            // Attribute index 0 holds the end icon resource.
            setEndIcon(typedArray.getResourceId(0, -1));
            Drawable[] icons = getCompoundDrawables();
            // This puts the saved start icon back with the current top, end and bottom drawables.
            // For example, with both attributes set, the view gets a 50x50 start icon and a 35x35
            // end icon.
            setCompoundDrawables(startIcon, icons[1], icons[2], icons[3]);
            typedArray.recycle();
        }
    }

    public final void setEndIcon(int resId) {
        // -1 means no resource, and the current drawables and padding are left as they are.
        if (resId != -1) {
            Drawable drawable = getContext().getDrawable(resId);
            if (drawable != null) {
                // The bounds are raw pixels, not dp, and are required because setCompoundDrawables
                // uses the drawable's own bounds.
                drawable.setBounds(0, 0, 35, 35);
            }
            // This clears the start, top and bottom slots, so callers wanting both icons must
            // restore the start icon afterward, as the constructor does.
            setCompoundDrawables(null, null, drawable, null);
            setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099672));
        }
    }

    /**
     * Mirror of setEndIcon for the start slot, at 50x50 pixels. It clears the other three slots.
     */
    public final void setStartIcon(int resId) {
        if (resId != -1) {
            Drawable drawable = getContext().getDrawable(resId);
            if (drawable != null) {
                drawable.setBounds(0, 0, 50, 50);
            }
            setCompoundDrawables(drawable, null, null, null);
            setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099672));
        }
    }

    /**
     * This overload takes a drawable directly, rejects null, and, like the id version, clears
     * every slot except the end.
     */
    public final void setEndIcon(Drawable drawable) {
        TypeChecks.checkNotNullParameter(drawable, "endDrawable");
        drawable.setBounds(0, 0, 35, 35);
        setCompoundDrawables(null, null, drawable, null);
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099672));
    }

    /**
     * This overload rejects a null drawable and replaces all four slots, leaving only this start
     * icon.
     */
    public final void setStartIcon(Drawable drawable) {
        TypeChecks.checkNotNullParameter(drawable, "startDrawable");
        drawable.setBounds(0, 0, 50, 50);
        setCompoundDrawables(drawable, null, null, null);
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099672));
    }
}
