/*
 * Turns a map of rating labels to star values into list rows. The constructor copies the entries
 * into a list, a() gives the list's size, i() builds a row from a label and a small read-only
 * five-star bar, and g() fills a row from the entry at its position.
 */
package app.rating;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.H_2;
import L1.i0_2;

import java.util.ArrayList;
import java.util.Map;

/**
 * The ratings a completed booking was given (kind 1), one row each: what was rated (the service,
 * the driver) and its stars.
 */
public final class ImageLoader extends H_2 {
    public final Context context;
    public final ArrayList<Map.Entry<String, Integer>> ratings;
    public final int kind;

    public ImageLoader(Context context, Map<String, Integer> ratings, int kind) {
        this.context = context;
        // A snapshot in the map's iteration order, so later changes to the map are not shown.
        this.ratings = new ArrayList<>(ratings.entrySet());
        this.kind = kind;
    }

    private static final class RatingRow extends i0_2 {
        final TextView label;
        final RatingBar stars;

        RatingRow(LinearLayout row, TextView label, RatingBar stars) {
            super(row);
            this.label = label;
            this.stars = stars;
        }
    }

    @Override
    public final int a() {
        return ratings.size();
    }

    /**
     * Every row is built the same way, and viewType is not read.
     */
    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        TextView label = new TextView(context);
        RatingBar stars = new RatingBar(context, null, android.R.attr.ratingBarStyleSmall);
        stars.setIsIndicator(true);
        stars.setNumStars(5);
        row.addView(label);
        row.addView(stars);
        return new RatingRow(row, label, stars);
    }

    @Override
    public final void g(i0_2 holder, int position) {
        RatingRow row = (RatingRow) holder;
        Map.Entry<String, Integer> rating = ratings.get(position);
        row.label.setText(rating.getKey());
        // The Integer is unboxed, so a null value throws; a value of 4, for example, fills four of
        // the five stars.
        row.stars.setRating(rating.getValue());
    }
}
