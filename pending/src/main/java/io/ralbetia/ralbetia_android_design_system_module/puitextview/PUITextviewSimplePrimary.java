package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import Rb.TypeChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedHashMap;

import m.ContextThemeWrapper;

public final class PUITextviewSimplePrimary extends TextView {
    public PUITextviewSimplePrimary(Context context, AttributeSet attributeSet) {
        // The wrapped theme supplies the default text style; attributes given in XML override it.
        super(new ContextThemeWrapper(context, 2131952035), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }
}
