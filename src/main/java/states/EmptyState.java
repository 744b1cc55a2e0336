/*
 * Inflates view_empty_state without attaching it, binds its icon and text and sets the
 * description. It then clears the container and adds the view, so the container shows only this
 * block.
 */
package states;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.EmptyStateBinding;

import io.ralbetia.padamvx.R;

/**
 * The block a list shows when it has nothing: an icon and the description given, laid out in the
 * container (whose earlier content it replaces).
 */
public final class EmptyState {
    public final Object binding;

    public EmptyState(Activity activity, ViewGroup container, String description) {
        // With attachToRoot false, the view is added only after removeAllViews; attached here,
        // that call would remove it again.
        View view = LayoutInflater.from(activity).inflate(R.layout.view_empty_state, container, false);
        EmptyStateBinding emptyStateBinding = new EmptyStateBinding((ConstraintLayout) view, view.findViewById(R.id.ivEmptyState), view.findViewById(R.id.tvEmptyState));
        emptyStateBinding.description.setText(description);
        container.removeAllViews();
        container.addView(view);
        this.binding = emptyStateBinding;
    }
}
