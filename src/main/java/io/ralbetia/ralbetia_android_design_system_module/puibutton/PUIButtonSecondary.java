/*
 * Sets up a p_2 button for the secondary variant. It passes d_2, built from the context and a
 * fixed style resource, with a default style attribute of 0. Null arguments throw.
 */
package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import java.util.LinkedHashMap;

import m.d_2;

import o.p_2;

public final class PUIButtonSecondary extends p_2 {

    public PUIButtonSecondary(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131952000), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
    }
}
