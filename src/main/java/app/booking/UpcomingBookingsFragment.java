/*
 * Tab that lists upcoming bookings. I0 creates a loading dialog and calls getNextBookings with 1,
 * giving this fragment and the dialog, with kind 10, to both the success and the error callback.
 * onCreateView builds the binding and A0 drops it. A tap on a booking sends its JSON to
 * ScreenRegistry.currentRide instead of the ride-details screen that the other two tabs use.
 */
package app.booking;

import app.alerts.PopupDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ConstraintRecyclerBinding;

import app.layout.ErrorCallback;

import app.di3.ServiceLocator;

import app.shared.helpers.DialogUtils;

import java.util.HashMap;

import app.model.Booking;

import app.navigation.BaseFragment;
import app.navigation.ScreenRegistry;

import app.animation.UiActionLambda;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function2;

public final class UpcomingBookingsFragment extends BaseFragment
  implements BookingSelectionListener {
  public ConstraintRecyclerBinding binding;

  @Override public void A0() {
    super.A0();
    // binding is non-null only from onCreateView until this call.
    binding = null;
  }

  @Override public void I0() {
    super.I0();
    // The dialog is handed to both callbacks below, after this fragment; the other tabs pass them
    // in the reverse order.
    PopupDialog activity = DialogUtils.createLoadingDialog(P0());

    // Load the upcoming bookings
    ServiceLocator.getApi().getNextBookings(1, new UiActionLambda(this, 10, activity),
        (Function2) new ErrorCallback(this, 10, activity));
  }

  // --- BookingSelectionListener Implementation ---
  @Override public void onBookingClick(Booking booking) {
    // Navigate to Detail Screen
    HashMap args = new HashMap<>();
    // Unlike the other tabs, the booking travels as its JSON text under "extra-booking", with an
    // origin-activity name beside it.
    String bookingJson = booking.getJson().toString();
    args.put("extra-booking", bookingJson);
    args.put("extra-origin-activity", "BelleVexActivity");

    android.support.v4.media.session.b_2.T(this, ScreenRegistry.currentRide, args);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView =
        b0().inflate(2131492993, container, false);
    // id follows the lookup in progress, so a missing view is named by its own resource in the
    // exception.
    int id = 2131296523;
    ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296523);
    if (parentLayout != null) {
      id = 2131297368;
      RecyclerView rvBookings = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297368);
      if (rvBookings != null) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        binding = new ConstraintRecyclerBinding(rootLayout, parentLayout, rvBookings, 2);
        return rootLayout;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
