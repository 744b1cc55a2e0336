/*
 * Sets up a text view for card text. It builds d_2 from the caller's context and a fixed style
 * resource, and passes that object to AppCompatTextView with a default style attribute of 0. If
 * either argument is null, the checks throw.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUITextviewCard extends AppCompatTextView {

    public PUITextviewCard(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951966), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
    }
}
