/*
 * Holds one row of the requirements list. It hands the binding's root, cast to ConstraintLayout,
 * to the base constructor and keeps the binding, context and listener that RequirementsAdapter.g
 * reads when filling the row.
 */
package app.requirements;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.PanelBinding;

import runtime.TypeChecks;

import listeners.RequirementListener;

import L1.i0_2;

public final class RequirementViewHolder extends i0_2 {
    public final PanelBinding binding;
    public final Context context;
    public final RequirementListener listener;

    public RequirementViewHolder(PanelBinding binding, Context context, RequirementListener listener) {
        // binding.root must be a ConstraintLayout; the cast fails before the context and listener
        // checks run.
        super((ConstraintLayout) binding.root);
        TypeChecks.checkParameter(context, "context");
        TypeChecks.checkParameter(listener, "listener");
        this.binding = binding;
        this.context = context;
        this.listener = listener;
    }
}
