/*
 * AppCompatTextView tag that shows one start icon. The icon is either a built-in one picked by the
 * TagType from XML, or a custom XML drawable, which wins if present. The icon is tinted by the
 * color resource in iconTint. setIcon both shows the drawable and records it in icon. tintIcon
 * reads iconTint at call time, so the tint must be set before tintIcon is called.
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

import u9.TagType;

public final class PUITextviewTag extends AppCompatTextView {
    /**
     * This holds the last drawable passed to setIcon; it stays null until an icon has been set.
     */
    public Drawable icon;
    /**
     * This holds a color resource id, not a resolved color; it is resolved with getColor only
     * inside tintIcon.
     */
    public int iconTint;
    /**
     * This starts as NONE and is taken from XML attribute index 2 when attributes are given.
     */
    public TagType type;

    public PUITextviewTag(Context context, AttributeSet attributeSet) {
        // Delegates with mask 4. Since 4 & 2 is 0, the attribute set is kept and read.
        this(4, context, attributeSet);
        TypeChecks.checkNotNullParameter(context, "context");
    }

    /**
     * Places the drawable in the start slot, clears the other three, sizes it to its intrinsic
     * bounds and adds the padding from a dimension resource.
     */
    private final void setDrawable(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        setCompoundDrawables(drawable, null, null, null);
        setCompoundDrawablePadding(getContext().getResources().getDimensionPixelOffset(2131099678));
    }

    public final Drawable getIcon() {
        return this.icon;
    }

    public final int getIconTint() {
        return this.iconTint;
    }

    public final TagType getType() {
        return this.type;
    }

    /**
     * The tint is applied to the mutated drawable, so other users of the same resource are not
     * recolored. If iconTint is not a valid color resource, getColor throws.
     */
    public final void tintIcon(Drawable drawable) {
        Context context = getContext();
        TypeChecks.checkNotNullExpressionValue(context, "context");
        int tintRes = this.iconTint;
        Drawable wrapped = drawable.mutate();
        TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
        wrapped.setTint(context.getColor(tintRes));
        setIcon(drawable);
    }

    /**
     * A null drawable throws. Otherwise it is shown first and then recorded, so icon always
     * matches the last drawable shown through this method.
     */
    public final void setIcon(Drawable drawable) {
        TypeChecks.checkNotNull(drawable);
        setDrawable(drawable);
        this.icon = drawable;
    }

    /**
     * This only stores the id; an icon already shown keeps its old tint until tintIcon is called
     * again.
     */
    public final void setIconTint(int tintRes) {
        this.iconTint = tintRes;
    }

    public final void setType(TagType tagType) {
        TypeChecks.checkNotNullParameter(tagType, "<set-?>");
        this.type = tagType;
    }

    public PUITextviewTag(int mask, Context context, AttributeSet attributeSet) {
        // The superclass receives the attribute set as passed; the mask below only decides whether
        // this class reads it.
        super(new d_2(context, 2131952043), attributeSet, 0);
        // bit 2 of the mask means no attribute set was passed
        if ((mask & 2) != 0) {
            attributeSet = null;
        }
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
        // This is the default tint resource when no XML attributes are read.
        this.iconTint = 2131034187;
        this.type = TagType.NONE;
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, Styleables.PUITextviewTag, 0, 0);
            // The int at index 2 is used as a TagType ordinal, with 0 as the default. A value at
            // or above values().length throws ArrayIndexOutOfBoundsException.
            this.type = TagType.values()[typedArray.getInt(2, 0)];
            // Index 0 holds an optional custom drawable; it is null when absent.
            Drawable drawable = typedArray.getDrawable(0);
            // Index 1 holds the tint resource id. When it is absent, -1 is replaced by a fallback
            // color resource just below.
            int color = typedArray.getResourceId(1, -1);
            this.iconTint = color;
            if (color == -1) {
                this.iconTint = 2131034947;
            }
            // Ordinals 1, 2, 3 and 5 each load a built-in icon, tint it with iconTint and show it;
            // any other ordinal sets no icon here.
            int ordinal = this.type.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 5) {
                            Context themedContext = getContext();
                            TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                            int tintRes = this.iconTint;
                            Drawable typeIcon = themedContext.getDrawable(2131166022);
                            TypeChecks.checkNotNull(typeIcon);
                            Drawable wrapped = typeIcon.mutate();
                            TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                            themedContext.getColor(tintRes);
                            wrapped.setTint(themedContext.getColor(tintRes));
                            setIcon(typeIcon);
                        }
                    } else {
                        Context themedContext = getContext();
                        TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                        int tintRes = this.iconTint;
                        Drawable typeIcon = themedContext.getDrawable(2131166034);
                        TypeChecks.checkNotNull(typeIcon);
                        Drawable wrapped = typeIcon.mutate();
                        TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                        themedContext.getColor(tintRes);
                        wrapped.setTint(themedContext.getColor(tintRes));
                        setIcon(typeIcon);
                    }
                } else {
                    Context themedContext = getContext();
                    TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                    int tintRes = this.iconTint;
                    Drawable typeIcon = themedContext.getDrawable(2131166031);
                    TypeChecks.checkNotNull(typeIcon);
                    Drawable wrapped = typeIcon.mutate();
                    TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                    themedContext.getColor(tintRes);
                    wrapped.setTint(themedContext.getColor(tintRes));
                    setIcon(typeIcon);
                }
            } else {
                Context themedContext = getContext();
                TypeChecks.checkNotNullExpressionValue(themedContext, "context");
                int tintRes = this.iconTint;
                Drawable typeIcon = themedContext.getDrawable(2131166013);
                TypeChecks.checkNotNull(typeIcon);
                Drawable wrapped = typeIcon.mutate();
                TypeChecks.checkNotNullExpressionValue(wrapped, "{\n                wrapped.mutate()\n            }");
                themedContext.getColor(tintRes);
                wrapped.setTint(themedContext.getColor(tintRes));
                setIcon(typeIcon);
            }
            // A custom XML drawable is tinted with the same color and shown after the type icon,
            // so it replaces it. For example, ordinal 2 with a drawable set ends up showing the
            // custom drawable.
            if (drawable != null) {
                tintIcon(drawable);
            }
            // This applies the final icon again. When neither the type nor XML supplied one, icon
            // is still null and nothing is drawn.
            Drawable currentIcon = this.icon;
            if (currentIcon != null) {
                setDrawable(currentIcon);
            }
        }
    }
}
