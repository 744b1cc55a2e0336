/*
 * Abstract image view that, when inflated with attributes, reads an enabled flag and a drawable
 * alpha from its styleable. Each tint method checks getDrawable for null and tints the drawable in
 * place, through mutate or ActivityNavigator.tintDrawable. It then passes the same drawable back
 * to setImageDrawable.
 */
package app.widget;

import runtime.TypeChecks;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import listeners.TouchHandler;

import java.util.LinkedHashMap;

import m.d_2;

import o.v_2;

import app.billing.ActivityNavigator;

import attrs.Styleables;

public abstract class TintedImageView extends v_2 {
    public boolean enabled;

    public TintedImageView (int i, Context context, AttributeSet attrs) {
        super(0, new d_2(context, i), attrs);
        TypeChecks.checkParameter(context, "context");
        new LinkedHashMap<>();

        // Styled attributes and the touch handler only apply when inflated from XML
        if (attrs != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attrs, Styleables.TintedImageView, 0, 0);
            // Alpha is a fraction, default 1.0, scaled to the 0-255 range Drawable.setAlpha takes;
            // e.g. 0.5 becomes (int) 127.5 = 127.
            float alpha = typedArray.getFloat(1,1.0f);
            // The enabled flag defaults to true when the attribute at index 0 is missing.
            enabled = typedArray.getBoolean(0,true);
            getDrawable().setAlpha((int) ((255 * alpha) / 1));
            setOnTouchListener(new TouchHandler(3, this));
        }
    }

    public final void setBackgroundTinted (int drawable) {
        // The argument only sets the background; the image is tinted with a fixed color resource,
        // not one derived from the argument.
        setBackgroundResource(drawable);
        Context context = getContext();
        TypeChecks.checkExpression(context, "context");
        Drawable wrapper = getDrawable();
        TypeChecks.checkExpression(wrapper, "drawable");
        // mutate gives this drawable its own state so the tint does not carry over to other users
        // of the same resource.
        Drawable mutated = wrapper.mutate();
        TypeChecks.checkExpression(mutated, "{\n                wrapped.mutate()\n            }");
        mutated.setTint(context.getColor(2131034171));
        setImageDrawable(wrapper);
    }

    public final void setImageTint (int color) {
        Context context = getContext();
        TypeChecks.checkExpression(context, "context");
        Drawable drawable = getDrawable();
        TypeChecks.checkExpression(drawable, "drawable");
        Drawable mutated = drawable.mutate();
        TypeChecks.checkExpression(mutated, "{\n                wrapped.mutate()\n            }");
        // The argument is resolved as a color resource id through the context, unlike
        // setAccessibleColor, which passes its argument to ActivityNavigator.contrastingColor.
        mutated.setTint(context.getColor(color));
        setImageDrawable(drawable);
    }

    public final void setAccessibleColor (int color) {
        int accessible = ActivityNavigator.contrastingColor(color);
        Context context = getContext();
        TypeChecks.checkExpression(context, "context");
        Drawable drawable = getDrawable();
        TypeChecks.checkExpression(drawable, "drawable");
        // The contrasting color is applied by ActivityNavigator.tintDrawable, and the same
        // drawable is then set again.
        ActivityNavigator.tintDrawable(accessible, context, drawable);
        setImageDrawable(drawable);
    }

    public final void setEnable(boolean v) {
        // Only stores the flag; the drawable and touch handler are left unchanged.
        enabled = v;
    }

}
