package app.propositions.ui;

import app.checks.TypeChecks;

import app.lists.RecyclerViewHolder;

import app.model.Ride;

import app.proposals.Dated;

import app.ui.clicks.ClickDispatcher;

import app.ui.layout.LayoutBinding;

/**
 * Base holder: stores the bound proposition and reflects selection through the root view's
 * selected state.
 */
public class PropositionViewHolder extends RecyclerViewHolder {
    public final LayoutBinding binding;
    public final PropositionListController listener;
    public Dated proposition;

    public PropositionViewHolder(LayoutBinding viewBinding, PropositionListController listener) {
        super(viewBinding.getRoot());
        TypeChecks.checkParameter(listener, "listener");
        this.binding = viewBinding;
        this.listener = listener;
        // Starts with an empty Ride so the proposition is never null before the first bind.
        this.proposition = new Ride();
    }

    public void bind(Dated proposition, int i, int i2, int i3) {
        TypeChecks.checkParameter(proposition, "proposition");
        this.proposition = proposition;
        // The click handler is set again on each bind so the recycled root always acts for this
        // holder.
        getBinding().getRoot().setOnClickListener(new ClickDispatcher(9, this));
    }

    public LayoutBinding getBinding() {
        return this.binding;
    }

    public void onSelected() {
        getBinding().getRoot().setSelected(true);
    }

    public void onDeselected() {
        getBinding().getRoot().setSelected(false);
    }
}
