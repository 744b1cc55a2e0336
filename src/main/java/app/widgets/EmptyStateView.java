/*
 * A centred TextView with the empty_state id and the notifications_empty text. Its constructor
 * adds it to the given layout at match-parent size, so creating one is enough to show it.
 */
package app.widgets;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import io.ralbetia.padamvx.R;

/**
 * The empty state of a list screen: a centred message, added to the layout it is made for.
 */
public final class EmptyStateView extends TextView {

    public EmptyStateView(Context context, ViewGroup layout) {
        super(context);
        setId(R.id.empty_state);
        setText(R.string.notifications_empty);
        setGravity(Gravity.CENTER);
        layout.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
