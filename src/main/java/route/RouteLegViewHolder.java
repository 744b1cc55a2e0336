package route;

import android.view.View;

import java.util.Date;

import L1.i0_2;

import app.ui.binding.ListItemBinding2;

import io.ralbetia.padamvx.R;

/**
 * A transit leg's row of a trip's route (ListItemBinding2 variant 0): where and when it leaves and
 * arrives, its line in the line's colours, the line's direction and the minutes it takes; the line
 * to the next leg is left out on the last one.
 */
public final class RouteLegViewHolder extends i0_2 {
    public final ListItemBinding2 binding;

    public RouteLegViewHolder(ListItemBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void start(String departureName, Date departureTime, String arrivalName, Date arrivalTime, String lineTitle,
            String lineSubtitle, int durationMinutes, Integer backgroundColor, Integer textColor, boolean isLast) {
        binding.tvPrimaryText.setText(departureName);
        binding.tvSecondaryText.setText(io.sentry.config.a_2.K(departureTime));
        binding.tvTertiaryText.setText(arrivalName);
        binding.tvLabelText.setText(io.sentry.config.a_2.K(arrivalTime));
        binding.tvInfoText.setText(lineTitle);
        if (backgroundColor != null && textColor != null) {
            binding.tvInfoText.setBackgroundColor(backgroundColor);
            binding.tvInfoText.setTextColor(textColor);
        }
        binding.tvDetailText.setText(lineSubtitle);
        binding.tvExtraText.setText(binding.clRoot.getContext().getString(R.string.ride_detail_header_view, durationMinutes));
        binding.bottomView.setVisibility(isLast ? View.GONE : View.VISIBLE);
    }
}
