/*
 * Sets up a text view for page links. It builds d_2 from the context and a fixed style resource,
 * then underlines its text.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUITextviewPageLink extends AppCompatTextView {

    public PUITextviewPageLink(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951974), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
        // 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in adds the underline and keeps every flag
        // already set.
        setPaintFlags(getPaintFlags() | 8);
    }
}
