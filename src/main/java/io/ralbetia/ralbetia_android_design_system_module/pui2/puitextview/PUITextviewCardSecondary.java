/*
 * Does the same as the card text view, but with a different fixed style resource. A null context
 * or attributeSet makes the checks throw once the base constructor has run.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUITextviewCardSecondary extends AppCompatTextView {

    public PUITextviewCardSecondary(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951967), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
    }
}
