/*
 * EditText styled only through the four-argument constructor: defStyleAttr is 0 and a fixed style
 * resource is passed as defStyleRes, so that style plus the XML attributes decide its look.
 */
package io.ralbetia.ralbetia_android_design_system_module.puiedittext;

import runtime.TypeChecks;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import java.util.LinkedHashMap;

@TargetApi(value = 21)
public final class PUIEdittextLarge extends EditText {
    public PUIEdittextLarge(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0, 2131952017);
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }
}
