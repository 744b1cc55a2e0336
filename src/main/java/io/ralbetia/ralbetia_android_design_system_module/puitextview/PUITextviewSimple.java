/*
 * TextView built on a d_2 made from the caller's context and a fixed resource id, with
 * defStyleAttr 0. No further setup is done.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import runtime.TypeChecks;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUITextviewSimple extends TextView {
    public PUITextviewSimple(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131952033), attributeSet, 0);
        TypeChecks.checkNotNullParameter(context, "context");
        new LinkedHashMap();
    }
}
