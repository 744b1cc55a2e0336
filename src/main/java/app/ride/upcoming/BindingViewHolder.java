/*
 * Keeps a TripleTextBinding and passes its clStatusContainer view to the superclass constructor.
 */
package app.ride.upcoming;

import app.ui.binding.TripleTextBinding;
import L1.i0_2;

public final class BindingViewHolder extends i0_2 {
  public final TripleTextBinding binding;

  public BindingViewHolder(TripleTextBinding binding) {
    super(binding.clStatusContainer);
    this.binding = binding;
  }
}
