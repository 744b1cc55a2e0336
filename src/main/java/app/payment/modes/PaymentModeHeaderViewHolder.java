/*
 * Holds a ContentBinding whose root CardView becomes the item view, together with a
 * PaymentModeListener that must be non-null; the listener is checked after the super call.
 */
package app.payment.modes;

import runtime.TypeChecks;

import androidx.cardview.widget.CardView;

import L1.i0_2;

import app.ui.binding.ContentBinding;

public final class PaymentModeHeaderViewHolder extends i0_2 {

    public final ContentBinding binding;
    public final PaymentModeListener listener;

    public PaymentModeHeaderViewHolder(ContentBinding binding, PaymentModeListener listener) {
        super((CardView) binding.getRoot());
        TypeChecks.checkNotNullParameter(listener, "listener");
        this.binding = binding;
        this.listener = listener;
    }
}
