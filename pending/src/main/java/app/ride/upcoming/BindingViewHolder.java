package app.ride.upcoming;

import app.ui.binding.TripleTextBinding;
import app.ui.list.RecyclerViewHolder;

public final class BindingViewHolder extends RecyclerViewHolder {
  public final TripleTextBinding binding;

  public BindingViewHolder(TripleTextBinding binding) {
    // The binding's root layout becomes the item view, so the binding must be inflated before this
    // holder exists.
    super(binding.rootLayout);
    this.binding = binding;
  }
}
