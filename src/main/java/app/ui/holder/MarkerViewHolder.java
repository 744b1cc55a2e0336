/*
 * Holds a ScreenBinding and a Context for one item view, and passes the binding's root, cast to
 * ConstraintLayout, to the i0_2 constructor.
 */
package app.ui.holder;

import L1.i0_2;

import runtime.TypeChecks;

import app.ui.binding.ScreenBinding;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MarkerViewHolder extends i0_2 {
    public final ScreenBinding binding;
    public final Context context;

    public MarkerViewHolder(ScreenBinding screenBinding, Context context) {
        // The cast throws ClassCastException unless the root is a ConstraintLayout.
        super((ConstraintLayout) screenBinding.root);
        TypeChecks.checkNotNullParameter(context, "context");
        this.binding = screenBinding;
        this.context = context;
    }
}
