/*
 * Binding for two root layouts. Variant 0 wraps a FragmentContainerView, and variant 1 wraps a
 * ConstraintLayout whose image and text children are accepted but not stored.
 */
package app.bindings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import androidx.viewbinding.ViewBinding;

public final class RootViewBinding implements ViewBinding {
    public final int variant;
    public final ViewGroup rootView;

    public RootViewBinding(FragmentContainerView rootView) {
        this.variant = 0;
        this.rootView = rootView;
    }

    public RootViewBinding(ConstraintLayout rootView, ImageView imageView, TextView textView) {
        this.variant = 1;
        this.rootView = rootView;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so getRoot is the same for either variant.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }
}
