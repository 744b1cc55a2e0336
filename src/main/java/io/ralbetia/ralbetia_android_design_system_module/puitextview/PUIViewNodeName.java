/*
 * ConstraintLayout that inflates a fixed layout into itself and shows an image, a name and an
 * optional time. Child views are found through findView, which caches each found view by id in
 * viewCache. The time view starts hidden and appears only once setNodeTime is called.
 */
package io.ralbetia.ralbetia_android_design_system_module.puitextview;

import runtime.TypeChecks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.R;

import java.util.LinkedHashMap;

public final class PUIViewNodeName extends ConstraintLayout {
    /**
     * This maps an Integer view id to the child view found for it. Only lookups that succeed are
     * stored, and entries are never removed.
     */
    public final LinkedHashMap viewCache;

    public PUIViewNodeName(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(attributeSet, "attributeSet");
        this.viewCache = new LinkedHashMap();
        // Passing this as the root attaches the inflated children to this layout; this must happen
        // before any findView call.
        View.inflate(context, 2131493207, this);
        TextView textView = (TextView) findView(R.id.node_name_time);
        TypeChecks.checkNotNullExpressionValue(textView, "node_name_time");
        // 8 is View.GONE, so the time view takes no space until setNodeTime shows it.
        textView.setVisibility(8);
    }

    // Looks a child view up by id, caching hits
    public final View findView(int id) {
        LinkedHashMap map = this.viewCache;
        Integer key = Integer.valueOf(id);
        View view = (View) map.get(key);
        // A miss is not cached, so an id that is not found is searched again on every call. A
        // child that is replaced later is still returned from the cache.
        if (view == null) {
            View found = findViewById(id);
            if (found != null) {
                map.put(key, found);
                return found;
            }
            return null;
        }
        return view;
    }

    /**
     * The cast result is used directly, so if the image id is not found the call throws
     * NullPointerException.
     */
    public final void setImage(Drawable drawable) {
        ((ImageView) findView(R.id.node_name_image)).setImageDrawable(drawable);
    }

    /**
     * Returns the name view's current text as a String, whether it came from setNodeName or from
     * the layout.
     */
    public final String getNodeName() {
        return ((TextView) findView(R.id.node_name_text)).getText().toString();
    }

    public final void setNodeName(String text) {
        TypeChecks.checkNotNullParameter(text, "text");
        ((TextView) findView(R.id.node_name_text)).setText(text);
    }

    public final void setNodeTime(String time) {
        TextView textView = (TextView) findView(R.id.node_name_time);
        TypeChecks.checkNotNullExpressionValue(textView, "node_name_time");
        // 0 is View.VISIBLE. The view is shown before its text is set, and no method hides it
        // again afterward.
        textView.setVisibility(0);
        ((TextView) findView(R.id.node_name_time)).setText(time);
    }

    /**
     * TextView.setTextSize(float) reads the size in scaled pixels (sp); only the name text
     * changes, not the time text.
     */
    public final void setTextSize(float size) {
        ((TextView) findView(R.id.node_name_text)).setTextSize(size);
    }
}
