package app.ride.upcoming;

import recycler.RecyclerViewHolder;

import app.ui.binding.ImageTextBinding;

/**
 * Recycler holder for a single image-and-text row.
 */
public final class RideItemViewHolder extends RecyclerViewHolder {
    public final ImageTextBinding binding;

    public RideItemViewHolder(ImageTextBinding binding) {
        // The binding's root layout becomes the holder's itemView.
        super(binding.rootLayout);
        this.binding = binding;
    }
}
