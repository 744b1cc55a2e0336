/*
 * Forwards a click on a laid-out item to the click listener that the holder keeps in its primary
 * slot.
 */
package fa;

import android.view.View;

import app.core2.MultiTypeHolder;
import app.ui.adapter.ItemClickListener;

/**
 * Click on the item a MultiTypeHolder (kind 12 of this listener) lays out: handed to the item's
 * click listener, when it has one.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final MultiTypeHolder holder;

    public a_2(int kind, MultiTypeHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // A null primary drops the click, and any value that isn't an ItemClickListener fails the
        // cast.
        ItemClickListener listener = (ItemClickListener) holder.primary;
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
