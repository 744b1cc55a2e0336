/*
 * Row holder built by PaymentModeAdapter. It keeps the PanelBinding, whose root CardView is the
 * item view, and the non-null listener that row clicks report to.
 */
package app.payment.modes;

import runtime.TypeChecks;

import androidx.cardview.widget.CardView;

import L1.i0_2;

import app.ui.binding.PanelBinding;

public final class PaymentModeViewHolder extends i0_2 {

    public final PanelBinding binding;
    public final PaymentModeListener listener;

    public PaymentModeViewHolder(PanelBinding binding, PaymentModeListener listener) {
        super((CardView) binding.root);
        TypeChecks.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
