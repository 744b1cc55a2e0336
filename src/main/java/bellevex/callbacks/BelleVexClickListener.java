/*
 * Handles clicks on views that belong to a BelleVexActivity. The mode given at construction picks
 * one of three actions. Mode 0 hands ScreenRegistry.passengerForm and the activity to S with no
 * extras. Mode 1 starts a departure search for the current booking with the passengers of the
 * activity's extraSheet. Any other mode redraws the route. BelleVexListLambda mode 1 attaches
 * modes 0 and 1 to the two buttons of the sheet it builds, so extraSheet is already set when those
 * buttons are clicked.
 */
package bellevex.callbacks;

import runtime.TypeChecks;

import app.navigation.ScreenRegistry;

import app.util.ViewExtensions;

import android.view.View;

import app.engagement.AnalyticsTracker;

import app.reservation.ApiClient;

import app.di3.ServiceLocator;

import app.model.Booking;

import app.alerts.PopupDialog;
import i.AppDialog;

import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.ArrayList;

import sheets.ExtraSheet;

import app.shared.helpers.DialogUtils;

public final class BelleVexClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click: 0 and 1 have their own cases, and any other value falls
     * to the route redraw.
     */
    public final int mode;
    public final BelleVexActivity activity;

    public BelleVexClickListener(BelleVexActivity activity, int i1) {
        this.mode = i1;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BelleVexActivity this$0 = this.activity;
        switch (mode) {
            case 0:
                int i = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(this$0, "this$0");
                android.support.v4.media.session.b_2.S(ScreenRegistry.passengerForm, this$0, null);
                return;
            case 1:
                int i2 = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(this$0, "this$0");
                PopupDialog activityContext = DialogUtils.createLoadingDialog(this$0);
                ApiClient api = ServiceLocator.getApi();
                Booking booking = this$0.mBooking;
                // If the activity's booking was never set, throwUninitialized fails here, before
                // any dialog or request is left open.
                if (booking == null) {
                    TypeChecks.throwUninitialized("mBooking");
                    throw null;
                }
                int bookingId = booking.getId();
                ExtraSheet passengerSheet = this$0.extraSheet;
                // The extraSheet field is filled by BelleVexListLambda mode 1; its passenger list
                // is what the search sends.
                TypeChecks.checkNotNull(passengerSheet);
                // The same loading dialog goes to both outcomes, mode 8 for success and mode 9 for
                // failure, so whichever one runs can close it.
                ApiClient.searchDepartures(api, bookingId, null, null, (ArrayList) passengerSheet.passengers, new BelleVexResultLambda(activityContext, this$0, 8), new BelleVexResultLambda(activityContext, this$0, 9), 6);
                AnalyticsTracker analyticsTracker = ServiceLocator.tracker;
                // With no tracker registered the click is simply not recorded, and the search
                // already sent is unaffected.
                if (analyticsTracker != null) {
                    ExtraSheet extraSheet = this$0.extraSheet;
                    TypeChecks.checkNotNull(extraSheet);
                    TypeChecks.checkNotNull(view);
                    // The clicked view's tag string becomes the tracked label, while the view name
                    // comes from the sheet.
                    String viewText = ViewExtensions.getTagString(view);
                    analyticsTracker.trackClick((String) extraSheet.onboardPassengerViewName, viewText, null, null);
                }
                AppDialog bottomSheetDialog = this$0.dialog;
                // The sheet dialog is closed right after the request is sent, without waiting for
                // its result.
                if (bottomSheetDialog != null) {
                    bottomSheetDialog.dismiss();
                    return;
                }
                return;
            default:
                // Covers every mode other than 0 and 1.
                int i3 = BelleVexActivity.DEFAULT_FLAGS;
                TypeChecks.checkParameter(this$0, "this$0");
                this$0.drawRoute();
                return;
        }
    }
}
