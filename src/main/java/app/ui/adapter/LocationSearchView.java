/*
 * Inflates the home screen's location search bar into a parent layout and wires its search field
 * to a click dispatcher that refers back to this view. It also hands the map container to a
 * HostScreen tagged with the home analytics page. Required children are looked up by id. If one is
 * absent, the constructor throws a NullPointerException naming that resource, although the
 * inflated layout has already been added to the parent by then.
 */
package app.ui.adapter;

import app.home.HomeFragment;

import app.ui.binding.ConstraintBinding;

import app.ui.clicks.ClickDispatcher;

import app.home2.LocationListener;

import app.engagement.AnalyticsPage;

import app.location.HostScreen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewSearchType;

public final class LocationSearchView {
  /**
   * Computed once when the class loads, from the home analytics page, and passed to each
   * HostScreen.
   */
  public static final String homeKey = AnalyticsPage.HOME.getValue();

  public final HomeFragment inputListener;

  public final ConstraintBinding binding;

  public LocationSearchView(final Context context, LocationListener locationListener,
                            HomeFragment inputListener, ViewGroup parentLayout) {

    this.inputListener = inputListener;

    View locationSearchLayout = LayoutInflater.from(context).inflate(2131493203, parentLayout, false);
    // Inflating with attach set to false and then adding the view explicitly attaches it exactly
    // once.
    parentLayout.addView(locationSearchLayout);

    // Tracks which lookup failed. It starts at the map container's id and switches to the search
    // field's id only once the container has been found.
    int missingViewId = 2131296533;
    ConstraintLayout mapContainer = (ConstraintLayout) ViewBindings.findChildViewById(locationSearchLayout, 2131296533);
    if (mapContainer != null) {
      ConstraintLayout locationSearchRoot = (ConstraintLayout) locationSearchLayout;
      PUITextviewSearchType searchTextView = (PUITextviewSearchType) ViewBindings.findChildViewById(locationSearchLayout, 2131297852);
      if (searchTextView != null) {
        binding = new ConstraintBinding(locationSearchRoot, mapContainer, searchTextView);
        searchTextView.setOnClickListener(new ClickDispatcher(3, this));
        searchTextView.setHint(context.getString(2131886659));
        // The HostScreen instance is not stored here.
        new HostScreen(context, mapContainer, locationListener, homeKey);
        return;
      }
      missingViewId = 2131297852;
    }

    String missingId = locationSearchLayout.getResources().getResourceName(missingViewId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
