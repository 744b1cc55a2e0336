/*
 * Shows the legs of a shared search state in a list, with an information banner above it and a
 * confirm button below it. onCreate inflates the layout and checks that three child views exist
 * before it builds the binding. It then reports the screen to the tracker, fills the banner and
 * the list, and wires the button. Leaving the screen by the system back key or the toolbar home
 * item empties the search state's legs and notifies its observers. onClose and onRetry2 do the
 * same thing, and only while the user is logged in.
 */
package io.ralbetia.padamvx.bookingsearch.multidate;

import app.api2.FixedLinesSearch;

import app.ui.clicks.ClickDispatcher;

import kotlin.collections.EmptyList;

import app.ui.adapter.MultiTypeAdapter;

import androidx.viewbinding.ViewBindings;

import app.bookingsearch.PropositionListener;

import app.ui.binding.ContentBinding;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import app.dialog.DialogActions;

import app.di3.ServiceLocator;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonPrimary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puicustomview.PUIBannerInformation;
import io.ralbetia.padamvx.utils.CustomLayoutManager.NoScrollLinearLayoutManager;

public final class MultidatePropositionsActivity extends BaseActivity implements PropositionListener, DialogActions {

  // ViewBinding
  public ContentBinding binding;

  // Data
  public MultiTypeAdapter multidatePropositionAdapter;

  // Tracking
  public final String fragmentTag = "Fragment_MULTIDATE_PROPOSITIONS";
  public final String analyticsScreenName = AnalyticsPage.MULTI_DATE_PROPOSITIONS.getValue();

  public MultidatePropositionsActivity() {
    super(3, false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(2131492910, null, false);
    // Id of the first required view that is missing
    int missingId = 2131296447;
    PUIBannerInformation banner = (PUIBannerInformation) ViewBindings.findChildViewById(view, 2131296447);
    if (banner != null) {
      missingId = 2131296664;
      PUIButtonPrimary button = (PUIButtonPrimary) ViewBindings.findChildViewById(view, 2131296664);
      if (button != null) {
        missingId = 2131297362;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, 2131297362);
        if (list != null) {
          NestedScrollView root = (NestedScrollView) view;
          // The binding is built only once all three views exist. The later casts read the banner
          // back from container, the button from content and the list from details.
          binding = new ContentBinding(root, banner, button, list, 2);
          setContentView(root);

          // Tracking
          AnalyticsTracker tracker = ServiceLocator.tracker;
          // No tracker may be registered, so the appearance is simply not reported.
          if (tracker != null) {
            tracker.trackAppear(analyticsScreenName);
          }

          ((PUIBannerInformation) binding.container).setMessage(getString(2131886340));

          // The activity is passed to the adapter twice, and the legs are read from the search
          // state once, when the screen is created.
          multidatePropositionAdapter = new MultiTypeAdapter(this, this, ServiceLocator.getTokenRequest().searchState.getLegs());
          ((RecyclerView) binding.details).setLayoutManager(new NoScrollLinearLayoutManager(1));
          ((RecyclerView) binding.details).setAdapter(multidatePropositionAdapter);
          ((RecyclerView) binding.details).setHasFixedSize(true);

          // This must run after binding is assigned, because setupConfirmButton reads
          // binding.content.
          setupConfirmButton();
          // Returning here skips the exception, which is reached only when a lookup returned null.
          return;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public final void setupConfirmButton() {
    ((PUIButtonPrimary) binding.content).setText(getString(2131886166));
    ((PUIButtonPrimary) binding.content).setOnClickListener(new ClickDispatcher(11, this));
  }

  @Override
  public final void onSkip() {}

  @Override
  public final void onClose() {
    // When the user is not logged in, closing does nothing.
    if (ServiceLocator.getLoginRequest().isLoggedIn()) {
      android.support.v4.media.session.b_2.S(ScreenRegistry.homeMap, this, null);
    }
  }

  @Override
  public final void onRetry2() {
    if (ServiceLocator.getLoginRequest().isLoggedIn()) {
      android.support.v4.media.session.b_2.S(ScreenRegistry.homeMap, this, null);
    }
  }

  @Override
  public final String getScreenName() {
    return fragmentTag;
  }

  @Override
  public final void onBackPressed() {
    // The superclass runs first, and then the legs are replaced with an empty list so that
    // observers see the cleared state.
    super.onBackPressed();
    FixedLinesSearch tokenRequest = ServiceLocator.getTokenRequest();
    tokenRequest.searchState.setLegs(EmptyList.INSTANCE);
    tokenRequest.notifyStateChanged();
  }

  @Override
  public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
    // The home item clears the legs before calling super.onBackPressed, the reverse of the order
    // used in onBackPressed.
    if (item.getItemId() == android.R.id.home) {
      FixedLinesSearch tokenRequest = ServiceLocator.getTokenRequest();
      tokenRequest.searchState.setLegs(EmptyList.INSTANCE);
      tokenRequest.notifyStateChanged();
      super.onBackPressed();
    }
    // Returns true for every item, so items other than home are consumed without reaching the
    // superclass.
    return true;
  }

}
