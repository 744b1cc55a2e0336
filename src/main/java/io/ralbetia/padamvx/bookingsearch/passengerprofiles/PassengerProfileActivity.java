/*
 * Lets the user choose which passenger profiles go on a booking, keeping the chosen ones in a
 * pending list held by the shared payment object. onCreate checks nine child views, builds the
 * binding, seeds the pending list from the search state's proposals, and lists the names of any
 * categories whose requirements are unmet. onResume fetches profiles with a loading dialog when
 * the user is logged in, and otherwise calls loadPassengers directly. Each selection change edits
 * the pending list, rebuilds the adapter, and then refreshes the passenger count, the continue
 * button and the add button. Leaving the screen notifies the search state's observers.
 */
package io.ralbetia.padamvx.bookingsearch.passengerprofiles;

import app.api2.PassengerRepository;
import app.api2.SortComparator;

import kotlin.collections.CollectionsKt;

import collections.IterableHelpers;

import androidx.viewbinding.ViewBindings;

import app.callbacks.ActionBarHelper;
import app.callbacks.ActionLambda;

import app.booking.ui.PassengerListAdapter;
import app.booking.ui.PassengerLoadCallback;
import app.booking.ui.PassengerOrderComparator;
import app.booking.ui.PassengerProfileClickListener;
import app.booking.ui.PassengerSelectionListener;

import app.ui.binding.HomeScreenBinding;

import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsTracker;

import app.dialog.DialogActions;

import app.tracking.AnalyticsAction;

import app.navigation.BaseActivity;
import app.navigation.ScreenRegistry;

import app.util.ViewExtensions;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.CustomerProfile;
import app.model.Category;
import app.model.UserProfile;

import app.user.CurrentUser;

import app.alerts.PopupDialog;

import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondary;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puibutton.PUIButtonSecondaryOutlined;
import io.ralbetia.ralbetia_android_design_system_module.pui2.puitextview.PUITextviewLink;
import io.ralbetia.ralbetia_android_design_system_module.puitextview.PUITextviewTitlePage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import dialogs.DialogUtils;

import app.billing.StringFormatter;

import app.di3.ServiceLocator;
import app.territory.TerritoryManager;

public final class PassengerProfileActivity extends BaseActivity implements PassengerSelectionListener, DialogActions {

  // The companion's field the row and click callbacks read before they run (its value unused).
  public static final int DEFAULT_INDEX = 0;

  // ViewBinding
  public HomeScreenBinding binding;

  // Fragment tag
  public final String fragmentTag = "Activity_PASSENGER_PROFILE_SELECTION";

  // Tracking
  public final String analyticsScreenName = AnalyticsPage.PASSENGERS_SELECTION.getValue();

  public PassengerProfileActivity() {
    super(3, false);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View view = getLayoutInflater().inflate(2131492916, null, false);
    // Id of the first required view that is missing
    int missingId = 2131296632;
    PUIButtonSecondaryOutlined addButton = (PUIButtonSecondaryOutlined) ViewBindings.findChildViewById(view, 2131296632);
    if (addButton != null) {
      missingId = 2131296646;
      PUIButtonSecondary continueButton = (PUIButtonSecondary) ViewBindings.findChildViewById(view, 2131296646);
      if (continueButton != null) {
        missingId = 2131296799;
        // This view is only checked for presence and is not kept in the binding.
        if (ViewBindings.findChildViewById(view, 2131296799) != null) {
          missingId = 2131297157;
          LinearLayout linkNotSignin = (LinearLayout) ViewBindings.findChildViewById(view, 2131297157);
          if (linkNotSignin != null) {
            missingId = 2131297412;
            RecyclerView passengerList = (RecyclerView) ViewBindings.findChildViewById(view, 2131297412);
            if (passengerList != null) {
              missingId = 2131297804;
              PUITextviewTitlePage countTitle = (PUITextviewTitlePage) ViewBindings.findChildViewById(view, 2131297804);
              if (countTitle != null) {
                missingId = 2131297864;
                PUITextviewLink notSigninLink = (PUITextviewLink) ViewBindings.findChildViewById(view, 2131297864);
                if (notSigninLink != null) {
                  missingId = 2131297878;
                  TextView notSigninText = (TextView) ViewBindings.findChildViewById(view, 2131297878);
                  if (notSigninText != null) {
                    missingId = 2131297943;
                    TextView warningText = (TextView) ViewBindings.findChildViewById(view, 2131297943);
                    if (warningText != null) {
                      ConstraintLayout root = (ConstraintLayout) view;
                      // The later casts show where each view lands: listView is the add button,
                      // contentLayout the continue button, container the signed-out row,
                      // listLayout the list, titleView the count, cardOne the link, labelText the
                      // signed-out text and cardTwo the warning.
                      binding = new HomeScreenBinding(root, addButton, continueButton, linkNotSignin,
                              passengerList, countTitle, notSigninLink, notSigninText, warningText);
                      setContentView(root);

                      ActionBarHelper actionBarHelper = getSupportActionBar();
                      // Java assertions are disabled by default, so a null action bar would
                      // usually surface as a NullPointerException on the next line rather than an
                      // AssertionError.
                      assert actionBarHelper != null;
                      actionBarHelper.setDisplayHomeAsUpEnabled(true);

                      // Signed-out text and link
                      ((TextView) binding.labelText).setText(2131886548);

                      String plots = getString(2131886547);
                      // A space is prepended to the link text, so a resource text "X" is displayed
                      // as " X".
                      String displayed = String.format(" %s", plots);
                      ((PUITextviewLink) binding.cardOne).setText(displayed);

                      ((PUITextviewLink) binding.cardOne).setOnClickListener(new PassengerProfileClickListener(this, 2));

                      // --- Sign in
                      if (ServiceLocator.getLoginRequest().isLoggedIn()) {
                        // Already logged in
                        ViewExtensions.makeGone((LinearLayout) binding.container);
                      } else {
                        // The signed-out row is shown only when the user is not logged in.
                        ViewExtensions.showView((LinearLayout) binding.container);
                      }

                      // --- Add a passenger button
                      String continueLabel = getString(2131886144);
                      ((PUIButtonSecondaryOutlined) binding.listView).setText(continueLabel);
                      updateAddButton();

                      // --- Continue button
                      continueLabel = getString(2131886164);
                      ((PUIButtonSecondary) binding.contentLayout).setText(continueLabel);
                      ((PUIButtonSecondary) binding.contentLayout).setOnClickListener(new PassengerProfileClickListener(this, 0));

                      // Pending passengers start from the search's passengers
                      PassengerRepository passengerRequest = ServiceLocator.getPaymentRequest();
                      // pending becomes a new ArrayList holding the search state's proposals, so
                      // later adds and removes on pending do not change the proposals list itself.
                      passengerRequest.pending = new ArrayList<>(ServiceLocator.getTokenRequest().searchState.getProposals());

                      // Only categories whose requirements are missing among the available
                      // profiles are returned; when there are none, the warning text is hidden.
                      List<Category> validPlots = ServiceLocator.getRefundRequest().findMissingRequirements(ServiceLocator.getPaymentRequest().availableProfiles);
                      if (validPlots.isEmpty()) {
                        ((TextView) binding.cardTwo).setVisibility(View.GONE);
                      } else {
                        ((TextView) binding.cardTwo).setVisibility(View.VISIBLE);
                        // Remove duplicates
                        Set<Object> uniquePlots = new HashSet<>();
                        // The filter keeps the first category of each name, because HashSet.add
                        // returns false for a repeat. For example, names A, B, A are joined as "A,
                        // B".
                        String availablePlots = IterableHelpers.joinText(
                                validPlots
                                        .stream()
                                        .filter(category -> uniquePlots.add(category.name)
                                        ).collect(Collectors.toList()),
                                ", ",
                                null,
                                null,
                                new ActionLambda(6, this),
                                30
                        );
                        String message = getString(2131886784);
                        // The joined names are substituted into the warning template.
                        message = StringFormatter.any(message, availablePlots);
                        ((TextView) binding.cardTwo).setText(message);
                      }
                      // Returning here skips the exception, which is reached only when a lookup
                      // returned null.
                      return;
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /** {@inheritDoc} */
  @Override
  public final void onPassengerRemoved(CustomerProfile passenger) {
    // Nothing is removed here. After tracking a click, the method passes the profile to b_2.S
    // along with ScreenRegistry.passengerForm under the key "extra-passenger".
    AnalyticsTracker tracker = ServiceLocator.tracker;
    if (tracker != null) {
      tracker.trackClick(analyticsScreenName, getString(2131886303), null, null);
    }
    HashMap<String, Object> args = new HashMap<>();
    args.put("extra-passenger", passenger);
    android.support.v4.media.session.b_2.S(ScreenRegistry.passengerForm, this, args);
  }

  /** {@inheritDoc} */
  @Override
  public final void onPassengerSelectionChanged(CustomerProfile profile, boolean checked) {
    // Type is always sent, and Item depends on whether the profile was checked or unchecked.
    HashMap<String, Object> params = new HashMap<>();
    params.put("Type", getString(2131886642));
    if (checked) {
      params.put("Item", getString(2131886690));
      AnalyticsTracker tracker = ServiceLocator.tracker;
      if (tracker != null) {
        tracker.track(analyticsScreenName, AnalyticsAction.SELECT, params);
      }
      // add appends the profile without looking for an existing entry.
      ServiceLocator.getPaymentRequest().pending.add(profile);
    } else {
      params.put("Item", getString(2131886829));
      AnalyticsTracker tracker = ServiceLocator.tracker;
      if (tracker != null) {
        tracker.track(analyticsScreenName, AnalyticsAction.SELECT, params);
      }
      // When logged in, every pending profile whose id matches is dropped, by building a new list.
      // When signed out, remove drops only the first element that equals the profile.
      if (ServiceLocator.getLoginRequest().isLoggedIn()) {
        // Remove every pending profile with the same id
        ServiceLocator.getPaymentRequest().pending = ServiceLocator.getPaymentRequest().pending.stream().filter(p -> p.id != profile.id).collect(Collectors.toCollection(ArrayList::new));
      } else {
        ServiceLocator.getPaymentRequest().pending.remove(profile);
      }
    }
    // Update UI
    updatePassengerCount();
    // The count and the continue button are refreshed from the edited pending list before the list
    // is rebuilt.
    updateContinueButton();

    // Rebuild the sorted list with the pending passengers selected
    PassengerListAdapter adapter = new PassengerListAdapter(this, true, CollectionsKt.sortedWith(ServiceLocator.getPaymentRequest().availableProfiles, new SortComparator(10)), ServiceLocator.getPaymentRequest().pending, this);
    ((RecyclerView) binding.listLayout).setAdapter(adapter);
    // Runs after every change, so the add button follows the pending size.
    updateAddButton();
  }

  public final void updateContinueButton() {
    // Enable/disable "continue"
    boolean enabled = !ServiceLocator.getPaymentRequest().pending.isEmpty() &&
            ServiceLocator.getRefundRequest().findMissingRequirements(ServiceLocator.getPaymentRequest().pending).isEmpty();
    ((PUIButtonSecondary) binding.contentLayout).setEnabled(enabled);
  }

  public final void updatePassengerCount() {
    String passengerCount = getString(2131886818);
    // The count is pending.size(), so an entry added twice counts twice.
    String displayedString = StringFormatter.any(passengerCount, ServiceLocator.getPaymentRequest().pending.size());
    ((PUITextviewTitlePage) binding.titleView).setText(displayedString);
  }

  public final void updateAddButton() {
    // The seat limit applies only to signed-out users. For example, with maxSeatsInBus of 4, a
    // signed-out user with 4 pending sees the button dimmed and disabled, while a logged-in user
    // with any number pending keeps it enabled.
    if (ServiceLocator.getPaymentRequest().pending.size() >= TerritoryManager.currentTerritory.booking.maxSeatsInBus &&
            !ServiceLocator.getLoginRequest().isLoggedIn()) {
      ((PUIButtonSecondaryOutlined) binding.listView).setAlpha(0.38f);
      ((PUIButtonSecondaryOutlined) binding.listView).setEnabled(false);
    } else {
      ((PUIButtonSecondaryOutlined) binding.listView).setAlpha(1f);
      ((PUIButtonSecondaryOutlined) binding.listView).setEnabled(true);
      ((PUIButtonSecondaryOutlined) binding.listView).setOnClickListener(new PassengerProfileClickListener(this, 1));
    }
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Tracking
    AnalyticsTracker tracker = ServiceLocator.tracker;
    if (tracker != null) {
      tracker.trackAppear(analyticsScreenName);
    }
    CurrentUser currentUser = ServiceLocator.currentSession;
    // customerId is null when there is no current session; otherwise the account id is boxed.
    Integer customerId = currentUser != null ? Integer.valueOf(((UserProfile) currentUser).getAccountId()) : null;
    if (ServiceLocator.getLoginRequest().isLoggedIn()) {
      // The same loading dialog is handed to both callbacks.
      PopupDialog context = DialogUtils.showLoading(this);
      ServiceLocator.getPaymentRequest().fetchProfiles(customerId, new PassengerLoadCallback(this, context, 0), new PassengerLoadCallback(this, context, 1));
    } else {
      // Signed-out users get the list built from availableProfiles already held, without a fetch.
      loadPassengers();
    }
  }

  public final void loadPassengers() {
    // Contact list
    updateContinueButton();
    updatePassengerCount();
    ((RecyclerView) binding.listLayout).setLayoutManager(new LinearLayoutManager(this));
    // Sorted profiles, with the pending ones selected
    PassengerListAdapter adapter = new PassengerListAdapter(this, true, CollectionsKt.sortedWith(ServiceLocator.getPaymentRequest().availableProfiles, new PassengerOrderComparator(new SortComparator(9), 0)), ServiceLocator.getPaymentRequest().pending, this);
    ((RecyclerView) binding.listLayout).setAdapter(adapter);
    updateAddButton();
  }

  @Override
  public final boolean onOptionsItemSelected(@NonNull MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      // The home item goes through onBackPressed, so it is tracked and it notifies the search
      // state like the system back key.
      onBackPressed();
      return true;
    }
    // Any other item falls through to the superclass.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onBackPressed() {
    AnalyticsTracker tracker = ServiceLocator.tracker;
    if (tracker != null) {
      tracker.trackClick(analyticsScreenName, getString(2131886265), null, null);
    }
    super.onBackPressed();
    // Observers are notified after the superclass handles back, and no search state is cleared
    // here.
    ServiceLocator.getTokenRequest().notifyStateChanged();
  }

  @Override
  public final String getScreenName() {
    return fragmentTag;
  }

  @Override
  public final void onSkip() {
    // Do nothing
  }

  @Override
  public final void onClose() {
    // onClose and onRetry2 make the same call, whatever the login state.
    android.support.v4.media.session.b_2.d0(this);
  }

  @Override
  public final void onRetry2() {
    android.support.v4.media.session.b_2.d0(this);
  }

}
