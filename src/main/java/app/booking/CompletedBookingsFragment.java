/*
 * Tab that lists a customer's past bookings. I0 creates a loading dialog and requests
 * "get-customer-past-bookings" with fixed paging, giving the dialog and this fragment to both
 * callbacks. onCreateView builds the binding from the inflated layout and A0 drops it. A tap on a
 * booking opens the shared ride-details screen, marked by name as a past ride.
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
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;
import app.reservation.ResponseHandler;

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

public final class CompletedBookingsFragment extends BaseFragment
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
    // Both callbacks share the dialog and fragment with kind 9; the success callback goes through
    // a ResponseHandler and the error callback through an ApiErrorWrapper.
    UiActionLambda onSuccess = new UiActionLambda(activity, 9, this);
    ErrorCallback onError = new ErrorCallback(activity, 9, this);
    HashMap params = new HashMap<>();
    // The paging is fixed at limit 10 and offset 1; later pages are not requested.
    params.put("limit", 10);
    params.put("offset", 1);
    apiClient.request(HttpMethod.GET, "get-customer-past-bookings", null, params, false,
        new ResponseHandler(1, onSuccess), new ApiErrorWrapper(onError, 1));
  }

  // --- BookingSelectionListener Implementation ---
  @Override public void onBookingClick(Booking booking) {
    // Navigate to Past Detail
    HashMap args = new HashMap<>();
    args.put("extra-booking-details", booking);
    // Only this name string sets this navigation apart from the cancelled tab's, since both target
    // ScreenRegistry.rideDetails and pass the Booking object.
    args.put("extra-fragment-name", "Fragment_PAST_DETAIL_RIDE");

    android.support.v4.media.session.b_2.T(this, ScreenRegistry.rideDetails, args);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View rootView =
        b0().inflate(2131492991, container, false);
    // id follows the view being looked up, so the exception names whichever view was missing
    // first.
    int id = 2131296523;
    ConstraintLayout parentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131296523);
    if (parentLayout != null) {
      id = 2131297383;
      RecyclerView rvBookings = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131297383);
      if (rvBookings != null) {
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        binding = new ConstraintRecyclerBinding(rootLayout, parentLayout, rvBookings, 1);
        return rootLayout;
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
