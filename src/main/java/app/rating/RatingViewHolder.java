/*
 * Ties one row of the ride rating form to a rating key and passes each star change to the form
 * under that key.
 */
package app.rating;

import android.widget.RatingBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import L1.i0_2;

import app.rating.ui.PastReservationRatingView;
import app.ui.binding.PanelBinding;

/**
 * A rating row of the past ride rating form: its title and stars (binding) for one rating key
 * (selectedLabel, "driver_rating" or "service_rating"); the stars picked are kept by the form
 * (listener) under that key.
 */
public final class RatingViewHolder extends i0_2 implements RatingBar.OnRatingBarChangeListener {
    public final PanelBinding binding;
    public final PastReservationRatingView listener;
    /**
     * Set from outside after construction. While it is null or any other string, star changes are
     * ignored.
     */
    public String selectedLabel;

    public RatingViewHolder(PanelBinding binding, PastReservationRatingView listener) {
        // binding.root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.listener = listener;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser isn't checked, so stars set from code reach the form too. The value is passed
        // as is: 4.5 stars stays 4.5.
        if ("driver_rating".equals(selectedLabel)) {
            listener.setDriverRating(rating);
        } else if ("service_rating".equals(selectedLabel)) {
            listener.setServiceRating(rating);
        }
    }
}
