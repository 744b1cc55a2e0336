/*
 * TextView whose context is a ContextThemeWrapper with a fixed theme resource. It requires a
 * non-null attribute set. At construction it registers a ViewClickListener built with the code 13
 * and this view.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import runtime.TypeChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.payment.ui.ViewClickListener;

import java.util.LinkedHashMap;

import android.view.ContextThemeWrapper;

public final class PUITextviewSelectable extends TextView {
    public PUITextviewSelectable(Context context, AttributeSet attributeSet) {
        super(new ContextThemeWrapper(context, 2131952046), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap();
        setOnClickListener(new ViewClickListener(13, this));
    }
}
