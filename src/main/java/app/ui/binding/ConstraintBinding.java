/*
 * ViewBinding for two layouts of the same shape, an outer root layout and one inner container,
 * with kind (0 or 1) set by the constructor used.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

import androidx.viewbinding.ViewBinding;

public final class ConstraintBinding implements ViewBinding {

    // Identifies the layout this binding was created for
    public final int kind;
    public final ConstraintLayout root;
    public final ConstraintLayout container;

    @Override
    public final View getRoot() {
        // Both kinds return root, so kind only records which constructor built the binding.
        switch (kind) {
        case 0:
        return root;
        default:
        return root;}
    }

    public ConstraintBinding(ConstraintLayout rootView, ConstraintLayout constraintLayoutalertLayout) {
        kind = 0;
        this.root = rootView;
        this.container = constraintLayoutalertLayout;
    }


    public ConstraintBinding(ConstraintLayout root, ConstraintLayout container, PUITextviewSearchType type) {
        kind = 1;
        this.root = root;
        this.container = container;
    }
}
