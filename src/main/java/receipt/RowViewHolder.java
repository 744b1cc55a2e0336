/*
 * Fills one row bound by ListItemBinding2 with a start stop and an end stop, their times, the
 * departure and arrival cities, a duration and colors. start takes all values at once and writes
 * them into the binding's views. Both times pass through a_2.K and the results are shown as text,
 * while the duration and the arrival city are put into format strings read from resources. Each
 * color may be null, and a null color falls back to one fixed color resource.
 */
package receipt;

import L1.i0_2;

import app.ui.binding.ListItemBinding2;

import runtime.TypeChecks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Date;

import app.billing.StringFormatter;

public final class RowViewHolder extends i0_2 {
    /**
     * Holds every view of the row; its root clRoot is handed to the base constructor.
     */
    public final ListItemBinding2 binding;

    public RowViewHolder(ListItemBinding2 binding) {
        super(binding.clRoot);
        this.binding = binding;
    }

    public final void start(String startCity, Date startTime, String endCity, Date endTime, String departureCity, String arrivalCity, int duration, Integer startColor, Integer endColor, boolean leg) {
        String startTimeInLocalTimezone = io.sentry.config.a_2.K(startTime);
        String endTimeInLocalTimezone = io.sentry.config.a_2.K(endTime);
        String parameterizedString2 = this.binding.clRoot.getContext().getString(2131886485);
        TypeChecks.checkNotNullExpressionValue(parameterizedString2, "getString(...)");
        // The duration text is built here from a resource format string but only shown at the end,
        // in tvExtraText.
        String tripDuration = StringFormatter.format(parameterizedString2, duration);

        this.binding.tvSecondaryText.setText((CharSequence) startTimeInLocalTimezone);
        this.binding.tvPrimaryText.setText((CharSequence) startCity);
        Context context1 = this.binding.clRoot.getContext();
        // getDrawable returns a new drawable per call and it is mutated before tinting, so tinting
        // it here does not touch the copy fetched again below.
        Object object1 = context1.getDrawable(2131166016);
        // getDrawable may return null, in which case the start icon is cleared rather than tinted.
        if (object1 != null) {
            Integer integerOrNull = startColor;
            ((Drawable) object1).mutate().setTint(integerOrNull != null ? integerOrNull.intValue() : context1.getColor(2131034921));
        }
        ((ImageView) this.binding.secondaryView).setImageDrawable(((Drawable) object1));
        this.binding.tvLabelText.setText((CharSequence) endTimeInLocalTimezone);
        this.binding.tvTertiaryText.setText((CharSequence) endCity);
        context1 = this.binding.clRoot.getContext();
        object1 = context1.getDrawable(2131166016);
        if (object1 != null) {
            Integer integerOrNull = startColor;
            ((Drawable) object1).mutate().setTint(integerOrNull != null ? integerOrNull.intValue() : context1.getColor(2131034921));
        }
        this.binding.ivIcon.setImageDrawable(((Drawable) object1));
        // INVISIBLE keeps the bottom view's space, so the row layout does not shift. When leg is
        // false, start leaves its visibility untouched.
        if (leg) {
            View dottedLine = this.binding.bottomView;
            TypeChecks.checkNotNullExpressionValue(dottedLine, "dottedLine");
            dottedLine.setVisibility(View.INVISIBLE);

        }
        Integer integerOrNull1 = startColor;
        // Each color falls back to the same resource on its own. For example, a null startColor
        // with a black endColor gives the fallback background and black text.
        int rippleColor = integerOrNull1 != null ? integerOrNull1.intValue() : this.binding.clRoot.getContext().getColor(2131034921);
        Integer integerOrNull2 = endColor;
        int rowImageColor = integerOrNull2 != null ? integerOrNull2.intValue() : this.binding.clRoot.getContext().getColor(2131034921);
        View contentView = this.binding.topView;
        // topView gets the start color, or the fallback color, as a plain background.
        contentView.setBackgroundColor(rippleColor);
        TextView textView3 = binding.tvInfoText;
        textView3.setText(departureCity);

        context1 = this.binding.clRoot.getContext();
        String parameterizedString1 = context1.getString(2131886455);
        TypeChecks.checkNotNullExpressionValue(parameterizedString1, "getString(...)");
        // Only the arrival city goes through a format string; tvInfoText shows departureCity
        // unchanged.
        String destinationText = StringFormatter.format(parameterizedString1, arrivalCity);
        TextView textView2 = this.binding.tvDetailText;
        textView2.setText(destinationText);

        textView2 = this.binding.tvExtraText;
        textView2.setText(tripDuration);
        // With no start color, the info text gets a drawable background from resources instead of
        // a plain color. Otherwise it uses rippleColor.
        if (startColor == null) {
            Drawable drawable = context1.getDrawable(2131165340);
            textView3.setBackground(drawable);
        } else {
            textView3.setBackgroundColor(rippleColor);

        }
        // The text color follows endColor, or the fallback, in both branches.
        textView3.setTextColor(rowImageColor);
    }
}
