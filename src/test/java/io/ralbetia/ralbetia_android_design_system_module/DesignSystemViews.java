/*
 * Holds the helpers the design-system tests share. attrs builds a Robolectric attribute set from
 * id and value pairs, and source reads which resource a drawable was loaded from. tint reads the
 * tint colour stored on a drawable's constant state by reflection.
 */
package io.ralbetia.ralbetia_android_design_system_module;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/** What the design-system tests read back from views and drawables. */
final class DesignSystemViews {
    private DesignSystemViews() {
    }

    /** An attribute set from (attr id, value) pairs, as a layout would give it. */
    static AttributeSet attrs(Object... pairs) {
        org.robolectric.android.AttributeSetBuilder builder = Robolectric.buildAttributeSet();
        // Pairs are read two at a time: even slots must hold Integer ids and odd slots String
        // values, or the casts throw. An odd count fails on the missing value, and no arguments
        // give an empty set.
        for (int i = 0; i < pairs.length; i += 2) {
            builder.addAttribute((Integer) pairs[i], (String) pairs[i + 1]);
        }
        return builder.build();
    }

    /** The drawable resource a drawable was loaded from. */
    static int source(Drawable drawable) {
        // The resource id comes from what Robolectric's shadow recorded when the drawable was
        // created.
        return Shadows.shadowOf(drawable).getCreatedFromResId();
    }

    /** The tint colour set on a shape drawable. */
    static int tint(Drawable drawable) {
        // The private mTint field is read by name from the drawable's constant state. When no tint
        // was set it is null, and getDefaultColor throws, so the assertion fails rather than
        // passing.
        ColorStateList tint = ReflectionHelpers.getField(drawable.getConstantState(), "mTint");
        return tint.getDefaultColor();
    }
}
