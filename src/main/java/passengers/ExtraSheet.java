package passengers;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.model.Booking;
import app.model.CustomerProfile;
import app.ui.binding.ScreenBinding;

import io.ralbetia.padamvx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The passengers sheet of the ride screen: the ride's passengers, one row each, a button to change
 * them (the binding's label) and one to look for rides with them (its primary button). The
 * passenger selection screens leave their choice in the passenger repository, from which reload
 * takes it back.
 */
public final class ExtraSheet {
    public final Activity activity;
    public final Booking booking;
    public final ArrayList passengers;
    public final Object onboardPassengerViewName = AnalyticsPage.PASSENGERS_SELECTION.getValue();
    public final ScreenBinding binding;

    public ExtraSheet(Activity activity, Booking booking, List passengers) {
        this.activity = activity;
        this.booking = booking;
        this.passengers = new ArrayList(passengers);
        View root = LayoutInflater.from(activity).inflate(R.layout.sheet_ride_passengers, null, false);
        this.binding = new ScreenBinding((ConstraintLayout) root, root.findViewById(R.id.ridePassengersList),
                root.findViewById(R.id.tvRidePassengersTitle), root.findViewById(R.id.btnRidePassengersEdit),
                root.findViewById(R.id.btnRidePassengersSearch), root.findViewById(R.id.tvRidePassengersTitle), 3);
        redraw();
    }

    /** Takes the passengers chosen since in the passenger screens, when there are any. */
    public void reload() {
        ArrayList<CustomerProfile> chosen = ServiceLocator.getPaymentRequest().pending;
        if (chosen != null && !chosen.isEmpty()) {
            passengers.clear();
            passengers.addAll(chosen);
        }
    }

    /** One row per passenger, by full name. */
    public void redraw() {
        LinearLayout list = (LinearLayout) binding.content;
        list.removeAllViews();
        for (Object passenger : passengers) {
            TextView row = new TextView(activity);
            CustomerProfile profile = (CustomerProfile) passenger;
            row.setText(profile.getFullName().isEmpty() ? profile.getFirstName() + " " + profile.getLastName() : profile.getFullName());
            list.addView(row);
        }
    }
}
