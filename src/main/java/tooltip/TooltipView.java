/*
 * Abstract tooltip layout that inflates its content into itself when constructed. It offers
 * setters for the message text, the text color, the background and the icon. Each setter gets its
 * child view by id from findCachedView, which subclasses supply.
 */
package tooltip;

import runtime.TypeChecks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.LinkedHashMap;

public abstract class TooltipView extends LinearLayout {
    public TooltipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        new LinkedHashMap();

        TypeChecks.checkNotNullParameter(context, "context");
        TypeChecks.checkNotNullParameter(attributeSet, "attributeSet");

        // Passing this as the root attaches the inflated views as children, so the ids the setters
        // look up live under this layout.
        View.inflate(context, 2131493113, this);
    }

    /**
     * Must return the child with the given id. The setters cast the result to TextView,
     * LinearLayout or ImageView without checking it.
     */
    public abstract View findCachedView(int id);

    public final void setMessage(String message) {
        ((TextView) this.findCachedView(2131297898)).setText((CharSequence) message);
    }

    /**
     * Acts on the same text view that setMessage writes to.
     */
    public final void setTextColor(int color) {
        ((TextView) this.findCachedView(2131297898)).setTextColor(color);
    }

    public final void setToolTipBackground(Drawable background) {
        TypeChecks.checkNotNullParameter(background, "background");
        ((LinearLayout) this.findCachedView(2131296805)).setBackground(background);
    }

    public final void setToolTipIcon(Drawable icon) {
        TypeChecks.checkNotNullParameter(icon, "icon");
        ((ImageView) this.findCachedView(2131297106)).setImageDrawable(icon);
    }
}
