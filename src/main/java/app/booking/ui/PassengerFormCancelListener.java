/*
 * Responds to the passenger form dialog being cancelled by sending two analytics events through
 * the shared tracker in ServiceLocator. The first is a back-tap click on the passenger
 * requirements stepper screen, and the second is an appearance of the passenger selection page.
 * Each event is sent only when the tracker is non-null at that moment.
 */
package app.booking.ui;

import runtime.TypeChecks;

import android.content.DialogInterface;

import app.di3.ServiceLocator;
import app.engagement.AnalyticsPage;
import app.engagement.AnalyticsScreen;
import app.engagement.AnalyticsTracker;
import app.tracking.AnalyticsAction;

import io.ralbetia.padamvx.R;
import io.ralbetia.padamvx.bookingsearch.passengerprofiles.PassengerFormActivity;

public final class PassengerFormCancelListener implements DialogInterface.OnCancelListener {
    public final PassengerFormActivity activity;

    public PassengerFormCancelListener(PassengerFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        int i = PassengerFormActivity.NO_PASSENGER_ID;
        PassengerFormActivity activity = this.activity;
        TypeChecks.f(activity, "this$0");
        // The tracker is read and null-checked separately for each event, so with no tracker the
        // cancel completes without any tracking.
        AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
        if (analyticsTracker != null) {
            String event = AnalyticsScreen.PASSENGER_REQUIREMENTS_STEPPER_SELECTION.getValue();
            // The click label is a string resource resolved through the activity, so it follows
            // the app's current language.
            String string = activity.getString(R.string.analytic_action_back_tap);
            TypeChecks.e(string, "getString(...)");
            analyticsTracker.trackClick(event, string, null, null);
        }
        AnalyticsTracker pageTracker = ServiceLocator.tracker;
        if (pageTracker != null) {
            String name = AnalyticsPage.PASSENGERS_SELECTION.getValue();
            AnalyticsAction analyticsAction = AnalyticsAction.CLICK;
            pageTracker.trackAppear(name);
        }
    }
}
