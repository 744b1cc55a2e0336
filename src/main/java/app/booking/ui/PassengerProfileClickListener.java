/*
 * Handles three buttons on the passenger profile screen, chosen by clickType; each first logs a
 * click through the shared tracker when that tracker is non-null. Type 0 labels the click with
 * m_2.q0 of the view, copies the payment repository's pending list into the search state's
 * proposals, signals the state change and closes the activity. Type 1 logs in the same way and
 * hands ScreenRegistry.passengerForm and the activity to b_2.S. Any other type logs the
 * add-profile action string and shows a ConfirmDialog over the activity.
 */
package app.booking.ui;

import runtime.TypeChecks;
import Zb.m_2;

import android.view.View;

import app.api2.PassengerProfileViewModel;
import app.dialog.ConfirmDialog;
import app.di3.ServiceLocator;
import app.engagement.AnalyticsTracker;
import app.navigation.ScreenRegistry;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerProfileActivity;

import java.util.ArrayList;

public final class PassengerProfileClickListener implements View.OnClickListener {
    public final int clickType;
    public final PassengerProfileActivity activity;

    public PassengerProfileClickListener(PassengerProfileActivity activity, int clickType) {
        this.clickType = clickType;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PassengerProfileActivity activity = this.activity;
        switch (this.clickType) {
            case 0: {
                int i = PassengerProfileActivity.DEFAULT_INDEX;
                TypeChecks.f(activity, "this$0");
                ServiceLocator serviceLocator = ServiceLocator.instance;
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    String screenName = activity.analyticsScreenName;
                    TypeChecks.c(view);
                    String label = m_2.q0(view);
                    analyticsTracker.trackClick(screenName, label, null, null);
                }
                // The proposals are replaced before notifyStateChanged, so whatever reacts to the
                // change reads the pending list; finishing the activity comes last.
                PassengerProfileViewModel profileViewModel = ServiceLocator.getTokenRequest().searchState;
                ArrayList pending = ServiceLocator.getPaymentRequest().pending;
                profileViewModel.getClass();
                TypeChecks.f(pending, "<set-?>");
                profileViewModel.setProposals(pending);
                ServiceLocator.getTokenRequest().notifyStateChanged();
                activity.finish();
                return;
            }
            case 1: {
                int i = PassengerProfileActivity.DEFAULT_INDEX;
                TypeChecks.f(activity, "this$0");
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    String screenName = activity.analyticsScreenName;
                    TypeChecks.c(view);
                    String label = m_2.q0(view);
                    analyticsTracker.trackClick(screenName, label, null, null);
                }
                android.support.v4.media.session.b_2.S(ScreenRegistry.passengerForm, activity, null);
                return;
            }
            default: {
                int i = PassengerProfileActivity.DEFAULT_INDEX;
                TypeChecks.f(activity, "this$0");
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                if (analyticsTracker != null) {
                    String screenName = activity.analyticsScreenName;
                    // Unlike the other two cases, this label is a fixed string resource rather
                    // than one derived from the clicked view.
                    String string = activity.getString(R.string.analytic_action_add_profile_click);
                    TypeChecks.e(string, "getString(...)");
                    analyticsTracker.trackClick(screenName, string, null, null);
                }
                new ConfirmDialog(activity, activity, false, 12).show();
                return;
            }
        }
    }
}
