/*
 * Image toggle that shows one of two drawables depending on checked. The constructor reads both
 * drawables, optional tint color resources and an opacity from the PUIButtonToggle styleable. It
 * tints and fades the drawables, shows the one that matches checked, and installs a TouchHandler.
 * setChecked switches the shown drawable, while the drawable setters only store a value, which
 * appears on the next setChecked call.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import attrs.Styleables;

import m.d_2;

import o.v_2;

import listeners.TouchHandler;

import app.widget.ThemedView;

public class PUIButtonToggle extends v_2 {
    /**
     * Selects which drawable is shown; it is changed through setChecked.
     */
    public boolean checked;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    public ThemedView checkedListener;

    public static final int DEFAULT_VALUE = 0;

    public PUIButtonToggle(Context context, AttributeSet attributeSet) {
        super(0, new d_2(context, 2131951954), attributeSet);
        // Without an attribute set, no drawable is loaded and no touch listener is installed, so
        // both drawables stay null until they are set.
        if (attributeSet != null) {
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attributeSet, Styleables.PUIButtonToggle, 0, 0);
            // opacity is a fraction that defaults to 1, fully opaque, when the attribute is
            // absent.
            float opacity = typedArray.getFloat(1, 1.0f);
            this.checkedDrawable = typedArray.getDrawable(0);
            this.uncheckedDrawable = typedArray.getDrawable(2);
            // -1 marks an unset color attribute
            int checkedColor = typedArray.getResourceId(1, -1);
            int uncheckedColor = typedArray.getResourceId(3, -1);
            // A tint is applied only when the color attribute was set and the drawable exists.
            // mutate keeps the tint from changing other drawables loaded from the same resource.
            if (checkedColor != -1) {
                Drawable drawable = this.checkedDrawable;
                if (drawable != null) {
                    Context context1 = this.getContext();
                    Drawable icon = drawable.mutate();
                    icon.setTint(context1.getColor(checkedColor));
                    this.checkedDrawable = drawable;
                }
            }

            if (uncheckedColor != -1) {
                Drawable drawable = this.uncheckedDrawable;
                if (drawable != null) {
                    Context context1 = this.getContext();
                    Drawable icon = drawable.mutate();
                    icon.setTint(context1.getColor(uncheckedColor));
                    this.uncheckedDrawable = drawable;
                }
            }

            Drawable checkedDrawable = this.checkedDrawable;
            if (checkedDrawable != null) {
                // Opacity is mapped onto 0–255 alpha: 1.0 gives 255, and 0.5 gives 127.5, which
                // truncates to 127.
                checkedDrawable.setAlpha((int) (255 * opacity / 1));
            }

            Drawable uncheckedDrawable = this.uncheckedDrawable;
            if (uncheckedDrawable != null) {
                uncheckedDrawable.setAlpha((int) (255 * opacity / 1));
            }

            if (this.checked) {
                this.setImageDrawable(this.checkedDrawable);
            } else {
                this.setImageDrawable(this.uncheckedDrawable);
            }

            this.setOnTouchListener(new TouchHandler(4, this));
        }
    }

    public final Drawable getCheckedDrawable() {
        return this.checkedDrawable;
    }

    public final Drawable getUncheckedDrawable() {
        return this.uncheckedDrawable;
    }

    /**
     * Stores the state and swaps the shown image at once. If the drawable for that state is null,
     * the image is cleared.
     */
    public final void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            this.setImageDrawable(this.checkedDrawable);
        } else {
            this.setImageDrawable(this.uncheckedDrawable);
        }
    }

    /**
     * Only stores the drawable; the shown image changes when setChecked is next called.
     */
    public final void setCheckedDrawable(Drawable drawable) {
        this.checkedDrawable = drawable;
    }

    public final void setOnCheckedListener(ThemedView listener) {
        this.checkedListener = listener;
    }

    public final void setUncheckedDrawable(Drawable drawable) {
        this.uncheckedDrawable = drawable;
    }
}
