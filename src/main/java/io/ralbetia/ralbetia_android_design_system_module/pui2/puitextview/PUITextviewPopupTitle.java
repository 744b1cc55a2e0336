/*
 * Sets up a text view for popup titles. It picks one of two text colors from a boolean in the
 * PUITextviewPopupTitle styleable. Unlike most of its siblings, this view accepts a null
 * attributeSet.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import attrs.Styleables;

import m.d_2;

public final class PUITextviewPopupTitle extends AppCompatTextView {

    public PUITextviewPopupTitle(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951976), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        // With no attributes, no color is set here, and the text keeps whatever color the base
        // construction gave it.
        if (attributeSet != null) {
            // Reads the boolean at index 0 with a default of false. An attribute that is absent
            // therefore takes the second color.
            if (getContext().obtainStyledAttributes(attributeSet, Styleables.PUITextviewPopupTitle, 0, 0).getBoolean(0, false)) {
                setTextColor(getContext().getColor(2131034927));
            } else {
                setTextColor(getContext().getColor(2131034921));
            }
        }
    }
}
