/*
 * Adapter over a list of Settings2 preferences. Each created holder is an empty vertical
 * LinearLayout. Binding fills it from scratch with a title and one switch per entry of the
 * preference's flags map. All of a row's switches share one PreferenceOwner, so they edit the same
 * preference object and report to the same listener.
 */
package preferences;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.api.parse.BookingRatingViewHolder;
import app.model.Settings2;
import app.requirements.CheckedChangeListener;
import formatters.PassengerFormatter;

import L1.H_2;
import L1.i0_2;

import java.util.List;
import java.util.Map;

/**
 * The notification preferences of the settings screen, one row each: the group's name, then a
 * switch per channel (named by the app's strings notification_group_ and notification_channel_ and
 * the key, else the key itself), checked as the preference has it and usable only while the app may notify.
 * A switch writes its channel into the row's preference, then its click saves the preference
 * (BookingRatingViewHolder kind 23) for the screen (listener).
 */
public final class PreferenceAdapter extends H_2 {
    public final Context context;
    public final Object listener;
    public final List preferences;
    public final boolean enabled;

    public PreferenceAdapter(Context context, Object listener, List preferences, boolean enabled) {
        this.context = context;
        this.listener = listener;
        this.preferences = preferences;
        this.enabled = enabled;
    }

    @Override
    public final int a() {
        // One row per preference, however many channels it has.
        return preferences.size();
    }

    @Override
    public final i0_2 i(RecyclerView parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        // An empty anonymous subclass wraps the bare row; all content is added at bind time.
        return new i0_2(row) {
        };
    }

    @Override
    public final void g(i0_2 holder, int position) {
        Settings2 preference = (Settings2) preferences.get(position);
        LinearLayout row = (LinearLayout) holder.l;
        // Rows are recycled, so the previous preference's views are cleared before rebuilding.
        // Without this, titles and switches would pile up across binds.
        row.removeAllViews();
        TextView title = new TextView(context);
        // The lookup key is the prefix plus the unit's value; for example a unit value "ride"
        // looks up notification_group_ride.
        title.setText(PassengerFormatter.translated(context, "notification_group_" + preference.unit.value, preference.unit.value));
        row.addView(title);
        // A new owner on every bind, holding the bound preference object itself rather than a
        // copy, so a recycled row's switches never write into the previous preference.
        PreferenceOwner owner = new PreferenceOwner();
        owner.copyPreference = preference;
        owner.listener = listener;
        for (Map.Entry<String, Object> channel : preference.flags.entrySet()) {
            SwitchCompat toggle = new SwitchCompat(context, null);
            toggle.setText(PassengerFormatter.translated(context, "notification_channel_" + channel.getKey(), channel.getKey()));
            // Only Boolean.TRUE shows as checked; a null or non-Boolean value shows as off.
            toggle.setChecked(Boolean.TRUE.equals(channel.getValue()));
            toggle.setEnabled(enabled);
            // Listeners are attached after setChecked, so setting the initial state fires no
            // change callback. The change listener gets the channel's map entry, and the click
            // listener gets the switch itself.
            toggle.setOnCheckedChangeListener(new CheckedChangeListener(owner, 1, channel));
            toggle.setOnClickListener(new BookingRatingViewHolder(owner, 23, toggle));
            row.addView(toggle);
        }
    }
}
