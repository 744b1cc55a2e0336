/*
 * Sets up a text view for body text. It builds d_2 from the context and a fixed style resource,
 * and replaces the text color only when the first PUITextviewText boolean attribute is true.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import attrs.Styleables;

import m.d_2;

public final class PUITextviewText extends AppCompatTextView {

    public PUITextviewText(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951978), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        new LinkedHashMap<>();
        // Returns early on a null attributeSet or when the boolean at index 0 is false or missing.
        // In both cases the text color stays unchanged.
        if (attributeSet == null || !getContext().obtainStyledAttributes(attributeSet, Styleables.PUITextviewText, 0, 0).getBoolean(0, false)) {
            return;
        }
        super.setTextColor(getContext().getColor(2131034944));
    }
}
