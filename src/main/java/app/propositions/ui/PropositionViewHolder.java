/*
 * Base holder for one proposition row. It keeps the bound proposition, makes the whole row
 * clickable through ClickDispatcher with code 9, and reflects selection through the root view's
 * selected state. Subclasses add their own views on top of bind and the selection hooks.
 */
package app.propositions.ui;

import runtime.TypeChecks;

import L1.i0_2;

import app.model.Ride;

import app.proposals.Dated;

import app.ui.clicks.ClickDispatcher;

import androidx.viewbinding.ViewBinding;

public class PropositionViewHolder extends i0_2 {
    public final ViewBinding binding;
    public final PropositionListController listener;
    public Dated proposition;

    public PropositionViewHolder(ViewBinding viewBinding, PropositionListController listener) {
        super(viewBinding.getRoot());
        TypeChecks.checkParameter(listener, "listener");
        this.binding = viewBinding;
        this.listener = listener;
        // Starts with an empty Ride, so proposition is never null before the first bind.
        this.proposition = new Ride();
    }

    public void bind(Dated proposition, int i, int i2, int i3) {
        TypeChecks.checkParameter(proposition, "proposition");
        this.proposition = proposition;
        getBinding().getRoot().setOnClickListener(new ClickDispatcher(9, this));
    }

    /** The list controller (listener), as the book button's click reads it. */
    public PropositionListController getController() {
        return listener;
    }

    public ViewBinding getBinding() {
        return this.binding;
    }

    public void onSelected() {
        getBinding().getRoot().setSelected(true);
    }

    public void onDeselected() {
        getBinding().getRoot().setSelected(false);
    }
}
