/*
 * Sets up a plain Button styled for drop-off. It passes d_2, built from the context and a fixed
 * style resource, to Button. Both arguments must be non-null.
 */
package io.ralbetia.ralbetia_android_design_system_module.puibutton;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUIButtonDropoff extends Button {

    public PUIButtonDropoff(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951995), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();
    }
}
