/*
 * Shows a list of strings with one plain TextView per entry. a() returns the list's size, and i()
 * ignores viewType and wraps a new TextView in an anonymous i0_2. g() casts holder.l to a TextView
 * and sets the entry at position on it. The list is kept by reference, not copied.
 */
package images;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import L1.H_2;
import L1.i0_2;

import java.util.ArrayList;

/**
 * The intermediate stops of a ride, one row each with the stop's name, shown when the ride's
 * details are expanded.
 */
public final class ImageLoader extends H_2 {
    public final Context context;
    public final ArrayList<String> stops;

    public ImageLoader(Context context, ArrayList<String> stops) {
        this.context = context;
        this.stops = stops;
    }

    @Override
    public final int a() {
        return stops.size();
    }

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        return new i0_2(new TextView(context)) {
        };
    }

    @Override
    public final void g(i0_2 holder, int position) {
        ((TextView) holder.l).setText(stops.get(position));
    }
}
