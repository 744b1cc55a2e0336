/*
 * Keeps an ImageTextBinding and passes its snowSwvRoot view to the i0_2 superclass constructor.
 */
package app.ride.upcoming;

import L1.i0_2;

import app.ui.binding.ImageTextBinding;

public final class RideItemViewHolder extends i0_2 {
    public final ImageTextBinding binding;

    public RideItemViewHolder(ImageTextBinding binding) {
        super(binding.snowSwvRoot);
        this.binding = binding;
    }
}
