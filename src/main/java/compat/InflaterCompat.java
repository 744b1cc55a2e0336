/*
 * Branches only on whether the name holds a dot. "TextView" takes the framework route, while
 * "androidx.appcompat.widget.Toolbar" is loaded exactly as given, with null passed for both parent
 * and prefix.
 */
package compat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Creates a view for a layout tag with the given context (LayoutInflater's context-taking calls,
 * API 29 and up): a bare name ("TextView") is found the way the inflater finds framework views,
 * a qualified one is loaded as written.
 */
public final class InflaterCompat {
    private InflaterCompat() {
    }

    public static View createView(LayoutInflater inflater, Context context, String name, AttributeSet attrs)
            throws ClassNotFoundException {
        if (name.indexOf('.') == -1) {
            return inflater.onCreateView(context, null, name, attrs);
        }
        // A class that cannot be loaded throws ClassNotFoundException to the caller.
        return inflater.createView(context, name, null, attrs);
    }
}
