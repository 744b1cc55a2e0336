/*
 * Tab that lists a customer's cancelled bookings. I0 creates a loading dialog through DialogUtils
 * and requests "get-customer-cancelled-bookings" with fixed paging, giving the dialog and this
 * fragment to both the success and the error callback. onCreateView builds the binding and A0
 * drops it. A tap on a booking opens the ride-details screen, marked by name as a cancelled ride.
 */
package app.booking;

import app.alerts.PopupDialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.reservation.ApiClient;
import app.reservation.HttpMethod;

import app.ui.binding.ConstraintRecyclerBinding;

import app.layout.ErrorCallback;

import app.api2.ResponseContinuation;

import app.di3.ServiceLocator;

import app.shared.helpers.DialogUtils;

import dordevik.panes.ApiErrorWrapper;

import java.util.HashMap;

import app.model.Booking;

import app.navigation.BaseFragment;
import app.navigation.ScreenRegistry;

import app.animation.UiActionLambda;

import androidx.viewbinding.ViewBindings;

public final class CancelledBookingsFragment extends BaseFragment
  implements BookingSelectionListener {
  public ConstraintRecyclerBinding binding;

  @Override public void A0() {
    super.A0();
    // binding is non-null only from onCreateView until this call.
    binding = null;
  }

  @Override public void I0() {
    super.I0();
    // 1. Resolve the hosting activity
    PopupDialog activity = DialogUtils.createLoadingDialog(P0());

    // 2. Call API
    ApiClient apiClient = ServiceLocator.getApi();
    // Both callbacks get the same dialog and fragment with kind 8; the success callback is wrapped
    // in a ResponseContinuation before it reaches the client.
    UiActionLambda onSuccess = new UiActionLambda(activity, 8, this);
    ErrorCallback onError = new ErrorCallback(activity, 8, this);
    HashMap params = new HashMap<>();
    // The paging is fixed at limit 10 and offset 1, and no later page is requested here.
    params.put("limit", 10);
    params.put("offset", 1);
    apiClient.request(HttpMethod.GET, "get-customer-cancelled-bookings", null, params, false,
        new ResponseContinuation(22, onSuccess), new ApiErrorWrapper(onError, 16));
  }

  // --- BookingSelectionListener Implementation ---
  @Override public void onBookingClick(Booking booking) {
    // Navigate to Cancelled Detail
    HashMap args = new HashMap<>();
    // The Booking object itself goes into the args. The fragment name is the only value that
    // differs from the completed tab, which opens the same ScreenRegistry.rideDetails screen.
    args.put("extra-booking-details", booking);
    args.put("extra-fragment-name", "Fragment_CANCELLED_DETAIL_RIDE");

    android.support.v4.media.session.b_2.T(this, ScreenRegistry.rideDetails, args);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView =
        b0().inflate(2131492983, container, false);
    // id always holds the view being looked up, so if either lookup fails the exception names the
    // resource of that missing view.
    int id = 2131296523;
    ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296523);
    if (parentLayout != null) {
      id = 2131297370;
      RecyclerView rvBookings = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297370);
      if (rvBookings != null) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        binding = new ConstraintRecyclerBinding(rootLayout, parentLayout, rvBookings, 0);
        return rootLayout;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
