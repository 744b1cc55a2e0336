/*
 * Builds the primary button on TextButton with a fixed style resource; when created from XML it
 * reads one color attribute and applies it with setAccessibleColor.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui.cta;

import android.content.Context;
import android.util.AttributeSet;

import attrs.Styleables;

import app.widget.TextButton;

import java.util.LinkedHashMap;

public class PUIButtonPrimary extends TextButton {
    public PUIButtonPrimary(Context context, AttributeSet attributeSet) {
        super(2131951949, context, attributeSet);
        new LinkedHashMap<>();
        if (attributeSet != null) {
            int[] styleable = Styleables.buttonPrimary;
            int color = getContext().obtainStyledAttributes(attributeSet, styleable, 0, 0).getColor(0, getContext().getColor(2131034181));
            // Disabled buttons, and those flagged disableButClickable, get their own background
            // before the color is set.
            if (!isEnabled() || disableButClickable) {
                setBackgroundResource(2131165905);
            }
            setAccessibleColor(color);
        }
    }
}
