/*
 * Holds the three views of an empty-state layout, set once in the constructor, with the
 * ConstraintLayout as the root view. Unlike WalletBinding it has no bind method, so callers must
 * supply the views themselves.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of an empty-state block: its icon and its description.
 */
public final class EmptyStateBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final TextView description;

    public EmptyStateBinding(ConstraintLayout root, ImageView icon, TextView description) {
        this.root = root;
        this.icon = icon;
        this.description = description;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
