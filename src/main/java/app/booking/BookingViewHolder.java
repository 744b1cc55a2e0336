/*
 * Holds a booking card's view binding and the selection listener that the card's click handler
 * calls; the binding's root is cast to CardView and passed to the superclass constructor.
 */
package app.booking;

import androidx.cardview.widget.CardView;

import app.ui.binding.ContentBinding;

import L1.i0_2;

public final class BookingViewHolder extends i0_2 {
  public final ContentBinding binding;
  public final BookingSelectionListener listener;

  public BookingViewHolder(ContentBinding binding, BookingSelectionListener listener) {
    super((CardView) binding.root);
    this.binding = binding;
    this.listener = listener;
  }

}
