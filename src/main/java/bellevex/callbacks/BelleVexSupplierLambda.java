/*
 * A no-argument callback for BelleVexActivity with two modes. Mode 0 finishes the activity. Every
 * other mode posts an onboard request for the current booking, but only when the current session
 * is a UserProfile. In that case it opens a loading dialog that both outcomes close:
 * BelleVexDismissLambda mode 1 on success and BelleVexResultLambda mode 4 on failure. With any
 * other session, including none, nothing happens.
 */
package bellevex.callbacks;

import accountpicker.AccountPickerCallback;

import app.di3.ServiceLocator;

import app.model.Booking;
import app.model.UserProfile;

import app.reservation.ApiClient;
import dordevik.panes.ApiErrorWrapper;
import app.reservation.HttpMethod;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import runtime.TypeChecks;

import app.user.CurrentUser;

import app.alerts.PopupDialog;

import io.ralbetia.padamvx.rideinfo.bellevex.BelleVexActivity;

import java.util.Arrays;

import app.shared.helpers.DialogUtils;

public final class BelleVexSupplierLambda extends Lambda implements Function0 {

    public final int mode;
    public final BelleVexActivity activity;

    public BelleVexSupplierLambda(BelleVexActivity belleVexActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = belleVexActivity;
    }

    @Override
    public final Object invoke() {
        UserProfile userProfile;
        Unit unit = Unit.INSTANCE;
        BelleVexActivity belleVexActivity = this.activity;
        switch (this.mode) {
            case 0:
                belleVexActivity.finish();
                return unit;
            default:
                CurrentUser currentUser = ServiceLocator.currentSession;
                // instanceof is false for null, so an empty session also leaves userProfile null
                // and the request is skipped.
                if (currentUser instanceof UserProfile) {
                    userProfile = (UserProfile) currentUser;
                } else {
                    userProfile = null;
                }
                if (userProfile != null) {
                    PopupDialog activityContext = DialogUtils.createLoadingDialog(belleVexActivity);
                    ApiClient synchRequest = ServiceLocator.getApi();
                    Booking booking = belleVexActivity.mBooking;
                    if (booking == null) {
                        TypeChecks.throwUninitialized("mBooking");
                        throw null;
                    }
                    int id = booking.getId();
                    BelleVexDismissLambda onSuccess = new BelleVexDismissLambda(activityContext, belleVexActivity, 1);
                    BelleVexResultLambda onError = new BelleVexResultLambda(activityContext, belleVexActivity, 4);
                    // The path holds the account id and then the booking id. For example, account
                    // 7 and booking 42 give "customers/7/bookings/42/onboard/".
                    String customerBookingOnboardUrl = String.format("customers/%s/bookings/%s/onboard/", Arrays.copyOf(new Object[]{userProfile.getAccountId(), Integer.valueOf(id)}, 2));
                    // The request has no query and no body. Its success and error lambdas are
                    // wrapped in AccountPickerCallback and ApiErrorWrapper before they are passed
                    // to request.
                    ApiClient.request(synchRequest, HttpMethod.POST, customerBookingOnboardUrl, null, null, new AccountPickerCallback(onSuccess, 10), new ApiErrorWrapper(onError, 9), 60);
                }
                return unit;
        }
    }
}
