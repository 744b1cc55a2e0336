/*
 * Holds one row of the saved payment sources list. The row's view is the panel's root, its card
 * content is the panel's content used as a ScreenBinding, and the context and listener are kept
 * for the code that fills and wires the row.
 */
package app.cardviews;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import L1.i0_2;

import app.cards.PaymentCardListener;
import app.ui.binding.PanelBinding;
import app.ui.binding.ScreenBinding;

/**
 * A saved card's or SEPA account's row: its delete button and its card (panel, whose content is
 * the card's screen binding: toggle, logo and texts), for the screen that lists them (listener).
 */
public final class PaymentCardHolder extends i0_2 {
    public final Context context;
    public final PanelBinding panel;
    public final ScreenBinding screen;
    public final PaymentCardListener listener;

    public PaymentCardHolder(Context context, PanelBinding panel, PaymentCardListener listener) {
        // panel.root must be a ConstraintLayout and panel.content a ScreenBinding, or the casts
        // here throw before the holder exists.
        super((ConstraintLayout) panel.root);
        this.context = context;
        this.panel = panel;
        this.screen = (ScreenBinding) panel.content;
        this.listener = listener;
    }
}
