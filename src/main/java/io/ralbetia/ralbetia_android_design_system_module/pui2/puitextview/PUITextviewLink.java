/*
 * Sets up a text view for links, with two construction paths. The two-argument constructor passes
 * d_2 built from a fixed style resource and attaches a TouchHandler. The three-argument
 * constructor passes the raw context and a caller-chosen defStyleAttr straight to
 * AppCompatTextView.
 */
package io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import listeners.TouchHandler;

import java.util.LinkedHashMap;

import m.d_2;

public final class PUITextviewLink extends AppCompatTextView {

    public static final int DEFAULT_STYLE_ATTR;

    static {
        // Always 0, which matches the default style attribute the two-argument constructor passes.
        DEFAULT_STYLE_ATTR = 0;
    }

    public PUITextviewLink(Context context, AttributeSet attributeSet) {
        super(new d_2(context, 2131951972), attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attributeSet");
        new LinkedHashMap<>();

        // The handler is given this view, so it works on the link text view itself.
        setOnTouchListener(new TouchHandler(5, this));

    }

    /**
     * Skips the d_2 wrapping, the null checks and the touch listener. Views built here get no
     * TouchHandler.
     */
    public PUITextviewLink(int defStyleAttr, Context context, AttributeSet attributeSet) {
        super(context, attributeSet, defStyleAttr);
    }

}
