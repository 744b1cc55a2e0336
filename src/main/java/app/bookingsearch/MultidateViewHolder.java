/*
 * Keeps the checkout binding, activity context and PropositionListener for
 * PropositionClickListener, which casts the stored listener to MultidatePropositionsActivity when
 * a click happens.
 */
package app.bookingsearch;

import L1.i0_2;

import runtime.TypeChecks;

import android.app.Activity;
import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.CheckoutBinding;

public final class MultidateViewHolder extends i0_2 {
    public final CheckoutBinding binding;
    public final Context context;
    public final PropositionListener listener;

    /**
     * The binding's root view must be a ConstraintLayout, or the cast in the super call throws
     * ClassCastException.
     */
    public MultidateViewHolder(Activity context, CheckoutBinding checkoutBinding, PropositionListener propositionListener) {
        super((ConstraintLayout) checkoutBinding.rootView);
        TypeChecks.f(context, "context");
        TypeChecks.f(propositionListener, "listener");
        this.context = context;
        this.binding = checkoutBinding;
        this.listener = propositionListener;
    }
}
